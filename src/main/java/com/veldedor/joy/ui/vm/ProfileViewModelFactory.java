/*
 * Builds ProfileViewModel objects from a profile repository and a PublicShareModel, each taken
 * from its own provider. The constructor and create() only store the two providers. On every get()
 * both providers are asked again and the results go to newInstance, so this factory keeps no view
 * model and makes a new one on each call.
 */
package com.veldedor.joy.ui.vm;

import com.veldedor.joy.model.ProfileRepository;
import com.veldedor.joy.model.PublicShareModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> modelProvider;

  private final Provider<PublicShareModel> commonModelProvider;

  public ProfileViewModelFactory(Provider<ProfileRepository> modelProvider,
      Provider<PublicShareModel> commonModelProvider) {
    this.modelProvider = modelProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The arguments must follow the ProfileViewModel constructor order: repository first, shared
    // model second.
    return newInstance(modelProvider.get(), commonModelProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<ProfileRepository> modelProvider,
      Provider<PublicShareModel> commonModelProvider) {
    return new ProfileViewModelFactory(modelProvider, commonModelProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly, without
   * providers.
   */
  public static ProfileViewModel newInstance(ProfileRepository model,
      PublicShareModel commonModel) {
    return new ProfileViewModel(model, commonModel);
  }
}
