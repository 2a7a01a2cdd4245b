/*
 * Registers MainCoreVM with Hilt through a pair of entries under one lazily resolved class key.
 * The true entry in the activity-retained key set marks the class as Hilt-created. The view model
 * component maps the same key to the MainCoreVM instance. The keys must match for the lookup to
 * succeed.
 */
package com.veldedor.joy.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MainCoreVM.class
)
public final class MainCoreVMModule {
  private MainCoreVMModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MainCoreKeySetModule {
    private MainCoreKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainCoreVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // The value is always true; the key's presence is what counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MainCoreViewModelBinds {
    private MainCoreViewModelBinds() {
    }

    /**
     * Exposes the MainCoreVM already in the graph as a ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainCoreVM.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainCoreVM viewModel);
  }
}
