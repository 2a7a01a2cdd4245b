/*
 * Gives ProfileMemberActivity Hilt injection on top of BaseBindVMActivity. A context-available
 * listener set up in the constructor calls inject() once, early in onCreate, and inject() casts
 * the component of a lazily built, cached ActivityComponentManager to ProfileMemberInjector. After
 * super.onCreate the manager also supplies a SavedStateHandleHolder, which onDestroy clears, and
 * ViewModels come from a Hilt-wrapped factory.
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

public abstract class Hilt_ProfileMemberActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMActivity<DB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager built under the lock on one thread is seen by the unlocked null test
     * on another.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true once set, so the activity is handed to injectProfileMemberActivity at most once
     * per instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_ProfileMemberActivity() {
        registerOnContextAvailableListener();
    }

    private void initSavedStateHandleHolder() {
        // If the application provides no component, nothing is stored, so the field stays null and
        // onDestroy skips clearing it.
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
                Hilt_ProfileMemberActivity.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector call, so a nested call returns at once and a failed
            // injection is not retried.
            this.injected = true;
            ((ProfileMemberInjector) generatedComponent()).injectProfileMemberActivity((ProfileMemberActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Only componentManager() calls this, under its lock, so it runs at most once per instance.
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
        // Keeps the inherited factory as the fallback inside Hilt's factory, so ViewModels outside
        // Hilt still resolve through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, which in ComponentActivity fires the context-available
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
