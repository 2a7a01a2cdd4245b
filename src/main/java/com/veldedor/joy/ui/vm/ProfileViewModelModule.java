/*
 * Registers ProfileViewModel with Hilt under one lazily resolved class key, through a pair of map
 * entries. The activity-retained key set gets a true entry, which marks the class as one Hilt
 * creates. The view model component maps the same key to the ProfileViewModel instance. The two
 * keys must match, or the lookup from the key set to the binding fails.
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
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModelModule {
  private ProfileViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProfileKeySetModule {
    private ProfileKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // Only the presence of the key counts, so the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProfileViewModelBinds {
    private ProfileViewModelBinds() {
    }

    /**
     * Exposes the ProfileViewModel the graph constructs as a ViewModel under its class key; no new
     * object is made here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProfileViewModel viewModel);
  }
}
