/*
 * Registers HomePageVM with Hilt through two entries that share one lazily resolved class key. The
 * true value in the activity-retained key set marks the class as Hilt-created. The view model
 * component binding maps that key to the HomePageVM instance. If the two keys differ, the view
 * model cannot be matched at lookup.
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
    topLevelClass = HomePageVM.class
)
public final class HomePageVMModule {
  private HomePageVMModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HomePageKeySetModule {
    private HomePageKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomePageVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // The key's presence is the signal, so the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HomePageViewModelBinds {
    private HomePageViewModelBinds() {
    }

    /**
     * Returns the HomePageVM already in the graph as a ViewModel under the class key; no new
     * object is built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomePageVM.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomePageVM viewModel);
  }
}
