/*
 * Ties the HomePageVM class name string, used as a lazy map key, to a field of that type.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomePageVMClassKeys {
  public static String className = "com.veldedor.joy.ui.vm.HomePageVM";

  @KeepFieldType
  static HomePageVM viewModelRef;
}
