/*
 * Exposes the HomePage key-set entry as a Factory<Boolean>. get() forwards to
 * HomePageKeySetModule.provideKeySetEntry(), which always returns true. create() returns one
 * shared instance.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomePageKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static boolean provideKeySetValue() {
    return HomePageVMModule.HomePageKeySetModule.provideKeySetEntry();
  }

  public static HomePageKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder is initialized on the first create() call, and that initialization runs only once.
   */
  private static final class InstanceHolder {
    static final HomePageKeySetFactory INSTANCE = new HomePageKeySetFactory();
  }
}
