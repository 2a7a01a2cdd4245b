/*
 * Registers UserAccountVM with Hilt through one lazily resolved class key used in two maps. The
 * activity-retained key set holds true for the key, which marks the class as built by Hilt. The
 * view model component binds the same key to the UserAccountVM instance. Both keys must agree, or
 * the view model cannot be resolved.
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
    topLevelClass = UserAccountVM.class
)
public final class UserAccountVMModule {
  private UserAccountVMModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserAccountKeySetModule {
    private UserAccountKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserAccountVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // Only the key's presence matters, so the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserAccountViewModelBinds {
    private UserAccountViewModelBinds() {
    }

    /**
     * Exposes the existing UserAccountVM binding as a ViewModel under its class key; no object is
     * created here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserAccountVM.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserAccountVM viewModel);
  }
}
