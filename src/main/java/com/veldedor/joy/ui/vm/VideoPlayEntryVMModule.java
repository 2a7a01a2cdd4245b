/*
 * Registers VideoPlayEntryVM with Hilt's view model lookup through two map entries under the same
 * lazily resolved class key. The boolean entry in the activity-retained key set marks the class as
 * one Hilt should build. The binding in the view model component maps that key to a
 * VideoPlayEntryVM. Both entries must use the same key, or the view model is not found when it is
 * looked up.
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
    topLevelClass = VideoPlayEntryVM.class
)
public final class VideoPlayEntryVMModule {
  private VideoPlayEntryVMModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VideoPlayEntryKeySetModule {
    private VideoPlayEntryKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoPlayEntryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // The value is always true; what matters is that the key is present in the set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class VideoPlayEntryViewModelBinds {
    private VideoPlayEntryViewModelBinds() {
    }

    /**
     * Binds provides no new object; it exposes the VideoPlayEntryVM the graph already builds as a
     * plain ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoPlayEntryVM.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(VideoPlayEntryVM viewModel);
  }
}
