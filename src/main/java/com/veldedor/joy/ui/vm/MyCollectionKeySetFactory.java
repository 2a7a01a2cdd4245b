/*
 * Supplies the Boolean that marks MyCollectionVM in Hilt's view model key set by delegating to the
 * key-set module's provider, which returns true.
 */
package com.veldedor.joy.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MyCollectionKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideMyCollectionKeySetEnabled();
  }

  public static boolean provideMyCollectionKeySetEnabled() {
    return MyCollectionVmModule.MyCollectionKeySetModule.provideMyCollectionEnabled();
  }

  /**
   * Returns one shared instance; the holder class, and with it the instance, is initialized on the
   * first call.
   */
  public static MyCollectionKeySetFactory create() {
    return MyCollectionKeySetFactoryHolder.INSTANCE;
  }

  private static final class MyCollectionKeySetFactoryHolder {
    static final MyCollectionKeySetFactory INSTANCE = new MyCollectionKeySetFactory();
  }
}
