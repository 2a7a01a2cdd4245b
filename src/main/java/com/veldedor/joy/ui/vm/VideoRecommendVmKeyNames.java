package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for the lazily keyed key-set map.
@DaggerGenerated
@IdentifierNameString
public final class VideoRecommendVmKeyNames {
  /**
   * Must equal VideoRecommendVM's full name for the key-set map lookup.
   */
  public static String className = "com.veldedor.joy.ui.vm.VideoRecommendVM";

  @KeepFieldType
  static VideoRecommendVM videoRecommendVm;
}
