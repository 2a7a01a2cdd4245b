/*
 * Ties the MainCoreVM class name string to a field declared with that type, so the lazy key stays
 * linked to the class.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainCoreVMClassRef {
  public static String className = "com.veldedor.joy.ui.vm.MainCoreVM";

  @KeepFieldType
  static MainCoreVM viewModelRef;
}
