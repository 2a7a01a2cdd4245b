/*
 * Gives AppSettingsHubAct Hilt injection on top of BaseBindVMActivity. The constructor registers a
 * context-available listener, so inject() runs once, early in onCreate, against the component of a
 * lazily built, cached ActivityComponentManager. After super.onCreate that manager supplies a
 * SavedStateHandleHolder, which onDestroy clears, and ViewModels are created through a
 * Hilt-wrapped factory.
 */
package com.veldedor.joy.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.bytedance.base.ui.activity.BaseBindVMActivity;
import com.bytedance.base.ui.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AppSettingsHubAct<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMActivity<DB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked test in componentManager() sees a manager built by another
     * thread without locking.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true once set, so the activity reaches the injector at most once per instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_AppSettingsHubAct() {
        registerOnContextAvailableListener();
    }

    private void initSavedStateHandleHolder() {
        // If the application provides no component, no holder is stored, so the field stays null
        // and onDestroy skips it.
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
                Hilt_AppSettingsHubAct.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector call, so a re-entrant call returns at once and a failed
            // injection is not retried.
            this.injected = true;
            ((AppSettingsHubActInjector) generatedComponent()).inject((AppSettingsHubAct) UnsafeCasts.unsafeCast(this));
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
        // Wraps the inherited factory instead of replacing it, so ViewModels that Hilt does not
        // provide still come from that factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, which in ComponentActivity dispatches the context-available
        // callback and so injects the activity first.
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
