/*
 * Ties the HomePageVM class name string to a field declared with that type, so the lazy key stays
 * linked to the class.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomePageVMClassRef {
  public static String className = "com.veldedor.joy.ui.vm.HomePageVM";

  @KeepFieldType
  static HomePageVM viewModelRef;
}
