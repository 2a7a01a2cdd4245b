/*
 * Ties the SignInVM name string, which serves as a lazy map key, to a field declared with that
 * class type.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SignInVMClassKeys {
  public static String className = "com.veldedor.joy.ui.vm.SignInVM";

  @KeepFieldType
  static SignInVM viewModelRef;
}
