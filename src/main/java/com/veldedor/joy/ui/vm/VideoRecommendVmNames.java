package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for the lazily keyed view model map.
@DaggerGenerated
@IdentifierNameString
public final class VideoRecommendVmNames {
  /**
   * Must equal VideoRecommendVM's full name, and the field below keeps the type from being
   * stripped.
   */
  public static String className = "com.veldedor.joy.ui.vm.VideoRecommendVM";

  @KeepFieldType
  static VideoRecommendVM videoRecommendVm;
}
