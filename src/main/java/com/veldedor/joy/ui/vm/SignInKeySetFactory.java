/*
 * Supplies a Boolean under the HiltViewModelMap.KeySet qualifier through one shared instance that
 * holds no state. Every get() forwards to a static method, and that method reads its value from
 * SignInVmModule.SignInKeySetModule.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SignInKeySetFactory implements Factory<Boolean> {
  /**
   * Each call asks provideSignInEnabled again, so the result is never stored here.
   */
  public static boolean provideKeySetValue() {
    return SignInVmModule.SignInKeySetModule.provideSignInEnabled();
  }

  public static SignInKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  /**
   * The holder class is not initialized until create() first reads it, and JVM class
   * initialization runs once, so every caller shares one instance.
   */
  private static final class InstanceHolder {
    static final SignInKeySetFactory INSTANCE = new SignInKeySetFactory();
  }
}
