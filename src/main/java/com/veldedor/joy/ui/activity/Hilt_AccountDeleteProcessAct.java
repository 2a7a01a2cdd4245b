/*
 * Gives AccountDeleteProcessAct Hilt injection on top of BaseBindVMActivity. The constructor
 * registers a context-available listener, so inject() runs once, early in onCreate, using the
 * component from a lazily built, cached ActivityComponentManager. After super.onCreate the same
 * manager supplies a SavedStateHandleHolder, which onDestroy clears, and ViewModels come from a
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

public abstract class Hilt_AccountDeleteProcessAct<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMActivity<DB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked test in componentManager() sees a manager built by another
     * thread without taking the lock.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true once set, so inject() hands the activity to the injector at most once per
     * instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_AccountDeleteProcessAct() {
        registerOnContextAvailableListener();
    }

    private void initSavedStateHandleHolder() {
        // If the application provides no component, no holder is stored, so the field stays null
        // and onDestroy skips clearing it.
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
                Hilt_AccountDeleteProcessAct.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector call, so a repeated or nested call returns at once, and a
            // failed injection is not retried.
            this.injected = true;
            ((AccountDeleteProcessActInjector) generatedComponent()).inject((AccountDeleteProcessAct) UnsafeCasts.unsafeCast(this));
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
        // Wraps the inherited factory rather than replacing it, so ViewModels that Hilt does not
        // handle still come from that factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, which in ComponentActivity dispatches the context-available
        // callback that injects the activity.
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
