/*
 * Wraps the VideoPlayEntry key-set entry as a Factory<Boolean>. Both get() and
 * provideKeySetValue() return VideoPlayEntryKeySetModule.provideKeySetEntry(), which is always
 * true. create() returns one shared instance.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoPlayEntryKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static boolean provideKeySetValue() {
    return VideoPlayEntryVMModule.VideoPlayEntryKeySetModule.provideKeySetEntry();
  }

  public static VideoPlayEntryKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lazy holder: the instance is made on the first create() call, and JVM class initialization
   * ensures that happens only once.
   */
  private static final class InstanceHolder {
    static final VideoPlayEntryKeySetFactory INSTANCE = new VideoPlayEntryKeySetFactory();
  }
}
