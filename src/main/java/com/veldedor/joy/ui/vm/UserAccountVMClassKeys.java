/*
 * Ties the UserAccountVM class name string, used as a lazy key, to a field declared with that
 * class type.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserAccountVMClassKeys {
  public static String className = "com.veldedor.joy.ui.vm.UserAccountVM";

  @KeepFieldType
  static UserAccountVM viewModelRef;
}
