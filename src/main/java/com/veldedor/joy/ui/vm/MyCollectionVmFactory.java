/*
 * Builds MyCollectionVM instances for Dagger: get asks the PublicShareModel provider for a value
 * and passes it to newInstance, which calls the constructor.
 */
package com.veldedor.joy.ui.vm;

import com.veldedor.joy.model.PublicShareModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MyCollectionVmFactory implements Factory<MyCollectionVM> {
  private final Provider<PublicShareModel> publicShareModelProvider;

  public MyCollectionVmFactory(Provider<PublicShareModel> publicShareModelProvider) {
    this.publicShareModelProvider = publicShareModelProvider;
  }

  @Override
  public MyCollectionVM get() {
    // The provider is queried on every call and a new view model is constructed each time; whether
    // the model itself is shared depends on how that provider is scoped.
    return newInstance(publicShareModelProvider.get());
  }

  public static MyCollectionVmFactory create(Provider<PublicShareModel> publicShareModelProvider) {
    return new MyCollectionVmFactory(publicShareModelProvider);
  }

  public static MyCollectionVM newInstance(PublicShareModel publicShareModel) {
    return new MyCollectionVM(publicShareModel);
  }
}
