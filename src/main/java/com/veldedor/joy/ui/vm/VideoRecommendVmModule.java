/*
 * Registers VideoRecommendVM with Hilt in two parts: a binds module in the view model component
 * adds the instance to the class-keyed ViewModel map, and a provides module in the
 * activity-retained component adds the class to the key set.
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
    topLevelClass = VideoRecommendVM.class
)
public final class VideoRecommendVmModule {
  private VideoRecommendVmModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class VideoRecommendBindsModule {
    private VideoRecommendBindsModule() {
    }

    /**
     * Abstract: Dagger implements it by passing the injected VideoRecommendVM through as a
     * ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoRecommendVM.class)
    @HiltViewModelMap
    public abstract ViewModel bindVideoRecommendViewModel(VideoRecommendVM viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VideoRecommendKeySetModule {
    private VideoRecommendKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoRecommendVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provideVideoRecommendEnabled() {
      return true;
    }
  }
}
