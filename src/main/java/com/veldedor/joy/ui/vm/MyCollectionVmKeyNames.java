package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for the lazily keyed key-set map.
@DaggerGenerated
@IdentifierNameString
public final class MyCollectionVmKeyNames {
  /**
   * Must equal MyCollectionVM's full class name exactly.
   */
  public static String className = "com.veldedor.joy.ui.vm.MyCollectionVM";

  @KeepFieldType
  static MyCollectionVM myCollectionVm;
}
