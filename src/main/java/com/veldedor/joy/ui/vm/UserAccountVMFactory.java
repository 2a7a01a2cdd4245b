/*
 * Builds UserAccountVM objects from a PublicShareModel and an AccountRepository, each taken from a
 * provider. The constructor and create() only store the providers. On every get() both providers
 * are asked for fresh values, which go to newInstance. The factory therefore returns a new view
 * model each time and keeps none.
 */
package com.veldedor.joy.ui.vm;

import com.veldedor.joy.model.AccountRepository;
import com.veldedor.joy.model.PublicShareModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountVMFactory implements Factory<UserAccountVM> {
  private final Provider<PublicShareModel> publicShareModelProvider;

  private final Provider<AccountRepository> modelProvider;

  public UserAccountVMFactory(Provider<PublicShareModel> publicShareModelProvider,
      Provider<AccountRepository> modelProvider) {
    this.publicShareModelProvider = publicShareModelProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserAccountVM get() {
    // The arguments must follow the UserAccountVM constructor order: shared model first, then
    // account repository.
    return newInstance(publicShareModelProvider.get(), modelProvider.get());
  }

  public static UserAccountVMFactory create(Provider<PublicShareModel> publicShareModelProvider,
      Provider<AccountRepository> modelProvider) {
    return new UserAccountVMFactory(publicShareModelProvider, modelProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static UserAccountVM newInstance(PublicShareModel publicShareModel,
      AccountRepository model) {
    return new UserAccountVM(publicShareModel, model);
  }
}
