/*
 * Adds Hilt field injection to a data-binding, view-model fragment base. Attaching wraps the host
 * context once and injects the fragment once through a lazily built fragment component manager.
 * getContext and onGetLayoutInflater hand out that wrapped context, and the default ViewModel
 * factory goes through Hilt, so everything the fragment creates resolves against one component.
 */
package com.veldedor.joy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.bytedance.base.ui.fragment.BaseBindVMFragment;
import com.bytedance.base.ui.viewmodel.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HomeEntryPageFrag<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMFragment<DB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper of the host context; set once, then reused for every later getContext call.
   */
  private ContextWrapper baseContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the lock-free first read in componentManager never sees a partly constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initBaseContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes inject idempotent: both attach overloads call it, but only
      // the first call reaches the injector.
      injected = true;
      ((HomeEntryPageFragInjector) generatedComponent()).injectHomeEntryPageFrag((HomeEntryPageFrag) UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy creation with a double check: the lock is taken only while the manager is still null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is null and the fix is active; otherwise it builds
    // or reuses the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initBaseContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper belongs to the same activity; any other
    // activity fails the check.
    Preconditions.checkState(
        baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initBaseContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initBaseContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapper tied to this fragment, so its views see the
    // fragment's bindings.
    return inflater.cloneInContext(
           FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
