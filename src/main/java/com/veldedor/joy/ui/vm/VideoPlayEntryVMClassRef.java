/*
 * Stores the VideoPlayEntryVM name as a string key and keeps a field of that type so the two stay
 * tied together.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoPlayEntryVMClassRef {
  public static String className = "com.veldedor.joy.ui.vm.VideoPlayEntryVM";

  @KeepFieldType
  static VideoPlayEntryVM viewModelRef;
}
