/*
 * Holds the VideoPlayEntryVM class name as a string key, plus a field typed with that class so the
 * name stays linked to it.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoPlayEntryVMClassKeys {
  public static String className = "com.veldedor.joy.ui.vm.VideoPlayEntryVM";

  @KeepFieldType
  static VideoPlayEntryVM viewModelRef;
}
