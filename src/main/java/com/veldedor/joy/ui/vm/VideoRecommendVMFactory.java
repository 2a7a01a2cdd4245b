/*
 * Builds VideoRecommendVM objects from a PublicShareModel and a RecommendModel, each taken from a
 * provider. The constructor and create() only store the providers. Every get() asks both providers
 * again and passes the results to newInstance. Each call therefore yields a new view model, and
 * the factory keeps none.
 */
package com.veldedor.joy.ui.vm;

import com.veldedor.joy.model.PublicShareModel;
import com.veldedor.joy.model.RecommendModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoRecommendVMFactory implements Factory<VideoRecommendVM> {
  private final Provider<PublicShareModel> publicShareModelProvider;

  private final Provider<RecommendModel> modelProvider;

  public VideoRecommendVMFactory(Provider<PublicShareModel> publicShareModelProvider,
      Provider<RecommendModel> modelProvider) {
    this.publicShareModelProvider = publicShareModelProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoRecommendVM get() {
    // The arguments must follow the VideoRecommendVM constructor order: shared model first, then
    // the RecommendModel.
    return newInstance(publicShareModelProvider.get(), modelProvider.get());
  }

  public static VideoRecommendVMFactory create(Provider<PublicShareModel> publicShareModelProvider,
      Provider<RecommendModel> modelProvider) {
    return new VideoRecommendVMFactory(publicShareModelProvider, modelProvider);
  }

  /**
   * Lets a caller build the view model directly from dependencies it already holds, skipping the
   * providers.
   */
  public static VideoRecommendVM newInstance(PublicShareModel publicShareModel,
      RecommendModel model) {
    return new VideoRecommendVM(publicShareModel, model);
  }
}
