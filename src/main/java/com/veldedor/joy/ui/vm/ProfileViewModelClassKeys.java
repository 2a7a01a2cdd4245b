/*
 * Ties the ProfileViewModel name string, used as a lazy class key, to a field declared with that
 * class type.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelClassKeys {
  public static String className = "com.veldedor.joy.ui.vm.ProfileViewModel";

  @KeepFieldType
  static ProfileViewModel viewModelRef;
}
