/*
 * Builds SignInVM for Dagger from two providers, a PublicShareModel and an AccountRepository; get
 * fetches one value from each and hands both to newInstance in constructor order.
 */
package com.veldedor.joy.ui.vm;

import com.veldedor.joy.model.AccountRepository;
import com.veldedor.joy.model.PublicShareModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SignInVmFactory implements Factory<SignInVM> {
  private final Provider<PublicShareModel> publicShareModelProvider;

  /**
   * Holds the AccountRepository provider; its value becomes the constructor's second argument.
   */
  private final Provider<AccountRepository> accountInfoModelProvider;

  public SignInVmFactory(Provider<PublicShareModel> publicShareModelProvider,
      Provider<AccountRepository> accountInfoModelProvider) {
    this.publicShareModelProvider = publicShareModelProvider;
    this.accountInfoModelProvider = accountInfoModelProvider;
  }

  @Override
  public SignInVM get() {
    // Each call fetches fresh provider values and constructs a new SignInVM; the public share
    // model is fetched before the account repository.
    return newInstance(publicShareModelProvider.get(), accountInfoModelProvider.get());
  }

  public static SignInVmFactory create(Provider<PublicShareModel> publicShareModelProvider,
      Provider<AccountRepository> accountInfoModelProvider) {
    return new SignInVmFactory(publicShareModelProvider, accountInfoModelProvider);
  }

  public static SignInVM newInstance(PublicShareModel publicShareModel,
      AccountRepository accountInfoModel) {
    return new SignInVM(publicShareModel, accountInfoModel);
  }
}
