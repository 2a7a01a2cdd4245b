/*
 * Registers MyCollectionVM with Hilt through two nested modules: one maps the view model class to
 * its instance inside the view model component, the other adds the same class to the key set held
 * in the activity-retained component.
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
    topLevelClass = MyCollectionVM.class
)
public final class MyCollectionVmModule {
  private MyCollectionVmModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MyCollectionBindsModule {
    private MyCollectionBindsModule() {
    }

    /**
     * Contributes the injected view model as a ViewModel map entry; the lazy class key identifies
     * the class by its name instead of loading it when the map is built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyCollectionVM.class)
    @HiltViewModelMap
    public abstract ViewModel bindMyCollectionViewModel(MyCollectionVM viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MyCollectionKeySetModule {
    private MyCollectionKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyCollectionVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideMyCollectionEnabled() {
      return true;
    }
  }
}
