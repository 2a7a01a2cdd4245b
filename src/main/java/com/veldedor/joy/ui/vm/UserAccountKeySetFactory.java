/*
 * Exposes the UserAccount key-set entry as a Factory<Boolean>. get() returns
 * UserAccountKeySetModule.provideKeySetEntry(), which is always true. create() returns the same
 * instance every time.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserAccountKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static boolean provideKeySetValue() {
    return UserAccountVMModule.UserAccountKeySetModule.provideKeySetEntry();
  }

  public static UserAccountKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder creates the instance on the first create() call, and JVM class initialization makes
   * sure that happens once.
   */
  private static final class InstanceHolder {
    static final UserAccountKeySetFactory INSTANCE = new UserAccountKeySetFactory();
  }
}
