/*
 * Gives SeriesStartAct Hilt injection on top of AppInitCoreAct. The constructor registers a
 * context-available listener that calls inject() once, using the component of a lazily built,
 * cached ActivityComponentManager. After super.onCreate the manager supplies a
 * SavedStateHandleHolder, which onDestroy clears, and ViewModels are built through a Hilt-wrapped
 * factory.
 */
package com.veldedor.joy.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SeriesStartAct extends AppInitCoreAct implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked test in componentManager() sees a manager built by another
     * thread without locking.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true once set, so the activity reaches SeriesStartActInjector at most once per
     * instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_SeriesStartAct() {
        registerOnContextAvailableListener();
    }

    private void initSavedStateHandleHolder() {
        // If the application provides no component, no holder is stored, and onDestroy then skips
        // clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SeriesStartAct.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector call, so a re-entrant call returns at once and a failed
            // injection is not retried.
            this.injected = true;
            ((SeriesStartActInjector) generatedComponent()).inject((SeriesStartAct) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Reached only through componentManager(), so it runs at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory instead of replacing it, so ViewModels outside Hilt still
        // come from that factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is looked up only after the inherited onCreate chain has returned.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
