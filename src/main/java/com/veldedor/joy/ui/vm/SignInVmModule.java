/*
 * Registers SignInVM with Hilt: the binds module, installed in the view model component, adds the
 * instance to the class-keyed ViewModel map, and the key-set module, installed in the
 * activity-retained component, adds the class to the key set.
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
    topLevelClass = SignInVM.class
)
public final class SignInVmModule {
  private SignInVmModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SignInBindsModule {
    private SignInBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignInVM.class)
    @HiltViewModelMap
    public abstract ViewModel bindSignInViewModel(SignInVM viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SignInKeySetModule {
    private SignInKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignInVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideSignInEnabled() {
      // Constant true, so the map entry marks SignInVM as present in the key set.
      return true;
    }
  }
}
