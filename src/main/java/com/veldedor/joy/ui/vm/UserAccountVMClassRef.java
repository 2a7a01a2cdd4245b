/*
 * Holds the UserAccountVM class name as a string key, with a field of that type linking the two.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserAccountVMClassRef {
  public static String className = "com.veldedor.joy.ui.vm.UserAccountVM";

  @KeepFieldType
  static UserAccountVM viewModelRef;
}
