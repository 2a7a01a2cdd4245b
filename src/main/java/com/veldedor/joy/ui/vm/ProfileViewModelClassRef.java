/*
 * Keeps the ProfileViewModel name as a string key beside a field typed with that class, so the two
 * stay linked.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelClassRef {
  public static String className = "com.veldedor.joy.ui.vm.ProfileViewModel";

  @KeepFieldType
  static ProfileViewModel viewModelRef;
}
