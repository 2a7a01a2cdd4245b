package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for the lazily keyed view model map.
@DaggerGenerated
@IdentifierNameString
public final class SignInVmNames {
  /**
   * Must equal SignInVM's full class name exactly.
   */
  public static String className = "com.veldedor.joy.ui.vm.SignInVM";

  @KeepFieldType
  static SignInVM signInVm;
}
