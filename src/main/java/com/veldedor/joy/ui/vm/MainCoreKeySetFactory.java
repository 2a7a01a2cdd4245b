/*
 * Exposes the MainCore key-set entry as a Factory<Boolean>. get() forwards to
 * MainCoreKeySetModule.provideKeySetEntry(), which always returns true. create() hands out one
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
public final class MainCoreKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static boolean provideKeySetValue() {
    return MainCoreVMModule.MainCoreKeySetModule.provideKeySetEntry();
  }

  public static MainCoreKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Initialized on the first create() call; JVM class initialization ensures only one instance
   * exists.
   */
  private static final class InstanceHolder {
    static final MainCoreKeySetFactory INSTANCE = new MainCoreKeySetFactory();
  }
}
