/*
 * Builds HomePageVM objects from a PublicShareModel and a HomeModel, each supplied by a provider.
 * Construction only stores the providers. Every get() pulls both values again and passes them to
 * newInstance, so each call yields a new view model and nothing is cached.
 */
package com.veldedor.joy.ui.vm;

import com.veldedor.joy.model.HomeModel;
import com.veldedor.joy.model.PublicShareModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePageVMFactory implements Factory<HomePageVM> {
  private final Provider<PublicShareModel> publicShareModelProvider;

  private final Provider<HomeModel> modelProvider;

  public HomePageVMFactory(Provider<PublicShareModel> publicShareModelProvider,
      Provider<HomeModel> modelProvider) {
    this.publicShareModelProvider = publicShareModelProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePageVM get() {
    // The order follows the HomePageVM constructor: the shared model first, then the HomeModel.
    return newInstance(publicShareModelProvider.get(), modelProvider.get());
  }

  public static HomePageVMFactory create(Provider<PublicShareModel> publicShareModelProvider,
      Provider<HomeModel> modelProvider) {
    return new HomePageVMFactory(publicShareModelProvider, modelProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds.
   */
  public static HomePageVM newInstance(PublicShareModel publicShareModel, HomeModel model) {
    return new HomePageVM(publicShareModel, model);
  }
}
