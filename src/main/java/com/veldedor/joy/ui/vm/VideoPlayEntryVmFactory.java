/*
 * Builds VideoPlayEntryVM for Dagger: get pulls a PublicShareModel and an EpisodeRepository from
 * their providers and passes them to newInstance, which calls the constructor in that argument
 * order.
 */
package com.veldedor.joy.ui.vm;

import com.veldedor.joy.model.EpisodeRepository;
import com.veldedor.joy.model.PublicShareModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VideoPlayEntryVmFactory implements Factory<VideoPlayEntryVM> {
  private final Provider<PublicShareModel> publicShareModelProvider;

  /**
   * Supplies the EpisodeRepository that becomes the constructor's second argument.
   */
  private final Provider<EpisodeRepository> modelProvider;

  public VideoPlayEntryVmFactory(Provider<PublicShareModel> publicShareModelProvider,
      Provider<EpisodeRepository> modelProvider) {
    this.publicShareModelProvider = publicShareModelProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPlayEntryVM get() {
    // A new view model is constructed on each call.
    return newInstance(publicShareModelProvider.get(), modelProvider.get());
  }

  public static VideoPlayEntryVmFactory create(Provider<PublicShareModel> publicShareModelProvider,
      Provider<EpisodeRepository> modelProvider) {
    return new VideoPlayEntryVmFactory(publicShareModelProvider, modelProvider);
  }

  /**
   * Static so code can build the view model directly from ready values, with no providers
   * involved.
   */
  public static VideoPlayEntryVM newInstance(PublicShareModel publicShareModel,
      EpisodeRepository model) {
    return new VideoPlayEntryVM(publicShareModel, model);
  }
}
