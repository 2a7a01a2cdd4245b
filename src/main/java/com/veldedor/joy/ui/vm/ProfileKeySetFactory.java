/*
 * Exposes the Profile key-set entry as a Factory<Boolean>. get() returns
 * ProfileKeySetModule.provideKeySetEntry(), which is always true. create() always returns the same
 * instance.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static boolean provideKeySetValue() {
    return ProfileViewModelModule.ProfileKeySetModule.provideKeySetEntry();
  }

  public static ProfileKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The instance is made when create() first loads the holder, once per JVM class initialization.
   */
  private static final class InstanceHolder {
    static final ProfileKeySetFactory INSTANCE = new ProfileKeySetFactory();
  }
}
