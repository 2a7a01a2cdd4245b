/*
 * Builds MainCoreVM objects from a single PublicShareModel provider. The constructor and create()
 * only store that provider. Every get() asks it again and passes the result to newInstance, so
 * each call gives a new view model and nothing is cached.
 */
package com.veldedor.joy.ui.vm;

import com.veldedor.joy.model.PublicShareModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainCoreVMFactory implements Factory<MainCoreVM> {
  private final Provider<PublicShareModel> publicShareModelProvider;

  public MainCoreVMFactory(Provider<PublicShareModel> publicShareModelProvider) {
    this.publicShareModelProvider = publicShareModelProvider;
  }

  @Override
  public MainCoreVM get() {
    return newInstance(publicShareModelProvider.get());
  }

  public static MainCoreVMFactory create(Provider<PublicShareModel> publicShareModelProvider) {
    return new MainCoreVMFactory(publicShareModelProvider);
  }

  /**
   * Builds the view model from a shared model the caller already holds.
   */
  public static MainCoreVM newInstance(PublicShareModel publicShareModel) {
    return new MainCoreVM(publicShareModel);
  }
}
