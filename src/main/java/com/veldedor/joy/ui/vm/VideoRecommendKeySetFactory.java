/*
 * Supplies the Boolean key-set entry for VideoRecommendVM by delegating to the module's provider,
 * which returns true; create hands out one shared factory.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class VideoRecommendKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return VideoRecommendVmModule.VideoRecommendKeySetModule.provideVideoRecommendEnabled();
  }

  public static VideoRecommendKeySetFactory create() {
    return VideoRecommendKeySetFactoryHolder.INSTANCE;
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this holder class.
   */
  private static final class VideoRecommendKeySetFactoryHolder {
    static final VideoRecommendKeySetFactory INSTANCE = new VideoRecommendKeySetFactory();
  }
}
