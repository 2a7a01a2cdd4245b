/*
 * Adds Hilt field injection to a fragment base that uses data binding and a view model. The first
 * attach wraps the host context and injects once through a fragment component manager that is
 * built on demand. The wrapped context is what getContext and the layout inflater expose, and the
 * default ViewModel factory is wrapped by Hilt, so views and view models resolve from the same
 * component.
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

public abstract class Hilt_ClipRecommendFlowFrag<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMFragment<DB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Context wrapper built on first attach or first getContext and kept afterwards; null until
   * then.
   */
  private ContextWrapper baseContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, paired with the lock below, so the manager is created once and safely seen by every
   * thread.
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
      // Marked before the injector call, so a repeated attach or the second onAttach overload
      // never injects twice.
      injected = true;
      ((ClipRecommendFlowFragInjector) generatedComponent()).injectClipRecommendFlowFrag((ClipRecommendFlowFrag) UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First null check avoids locking on the common path; the second, inside the lock, stops two
    // threads both creating a manager.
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
    // Example: after detach the host context is null; with the fix on this returns null, and with
    // it off the cached wrapper is still returned.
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
    // Guards against the fragment being reused with another activity: only a first attach or the
    // same activity passes.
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
    // Wraps the inflater's context with this fragment so inflated views resolve against the
    // fragment component.
    return inflater.cloneInContext(
           FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
