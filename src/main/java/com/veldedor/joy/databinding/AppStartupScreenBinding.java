/*
 * Gives typed access to the startup screen's launch ImageView, its NumberProgressBar and the
 * adLayout FrameLayout. It also offers factories that inflate app_startup_screen, or bind an
 * already inflated view, through the data binding library. No variables are declared, so the
 * binding carries only view references, set once in the protected constructor.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;
import com.veldedor.joy.view.NumberProgressBar;

public abstract class AppStartupScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final ImageView viewLaunch;

  protected AppStartupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, NumberProgressBar progressBar, ImageView viewLaunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.progressBar = progressBar;
    this.viewLaunch = viewLaunch;
  }

  @NonNull
  public static AppStartupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent so the root element's layout attributes apply; attachToRoot decides
   * whether the view is also added to that parent.
   */
  @NonNull
  public static AppStartupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppStartupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppStartupScreenBinding>inflateInternal(inflater, R.layout.app_startup_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppStartupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppStartupScreenBinding>inflateInternal(inflater, R.layout.app_startup_screen, null, false, component);
  }

  /**
   * Use this on a view that came from app_startup_screen. The library picks the binding for that
   * layout, and the result is cast to this type.
   */
  public static AppStartupScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppStartupScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppStartupScreenBinding)bind(component, view, R.layout.app_startup_screen);
  }
}
