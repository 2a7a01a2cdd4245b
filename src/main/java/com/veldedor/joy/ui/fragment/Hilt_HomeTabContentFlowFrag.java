/*
 * Adds Hilt field injection to a data-binding fragment base with a view model. On attach it wraps
 * the host context once and then injects once through a fragment component manager that is built
 * on demand. getContext and onGetLayoutInflater expose the wrapped context, and the default
 * ViewModel factory is wrapped by Hilt, so views and view models share the fragment's component.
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

public abstract class Hilt_HomeTabContentFlowFrag<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMFragment<DB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, null until first attach and then kept for this instance.
   */
  private ContextWrapper baseContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so threads that skip the lock still read a completely built manager.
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
      // Marked before the injection call; later calls from either onAttach overload return without
      // injecting again.
      injected = true;
      ((HomeTabContentFlowFragInjector) generatedComponent()).inject((HomeTabContentFlowFrag) UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only the first caller creates the manager; the inner check covers two threads racing past
    // the outer one.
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
    // Detached with the fix on gives null; with it off, the wrapper made during the earlier attach
    // is returned.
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
    // A second attach is allowed only to the same activity the existing wrapper resolves to;
    // otherwise the state check fails.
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
    // Clones the inflater with a wrapper bound to this fragment, so inflated views resolve from
    // its component.
    return inflater.cloneInContext(
           FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
