/*
 * Adds Hilt field injection to a fragment base that combines data binding and a view model. The
 * first attach wraps the host context and injects once through a fragment component manager
 * created lazily under a lock. That wrapped context backs getContext and the layout inflater, and
 * the default ViewModel factory passes through Hilt, so the fragment's views and view models use
 * one component.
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

public abstract class Hilt_UserProfileDisplayFrag<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMFragment<DB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapper, built on first need and reused afterwards; null before any attach.
   */
  private ContextWrapper baseContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so a manager published under the lock is seen whole by threads that only do the
   * unlocked check.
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
      // The flag flips before injecting, so a second onAttach during the same attach finds it set
      // and skips the injector.
      injected = true;
      ((UserProfileDisplayFragInjector) generatedComponent()).injectUserProfileDisplayFrag((UserProfileDisplayFrag) UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the lock is entered only while no manager exists, and the inner
    // check stops a duplicate.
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
    // When the host context is null and the fix is on, this yields null; otherwise the wrapper is
    // built or reused.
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
    // Allows a first attach or a re-attach to the same activity; attaching to a different activity
    // fails this check.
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
    // Gives the inflater a context wrapped with this fragment, so inflated views resolve against
    // its component.
    return inflater.cloneInContext(
           FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
