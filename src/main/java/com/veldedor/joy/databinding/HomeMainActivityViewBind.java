/*
 * Typed view holder whose inflate and bind overloads all use the app_core_layout resource, even
 * though the class is named HomeMainActivityViewBind. It exposes appBaseLayout, bottomTabLayout
 * and swipeViewPager as final fields and declares no bindable variable. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veldedor.joy.R;

public abstract class HomeMainActivityViewBind extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout appBaseLayout;

  @NonNull
  public final LinearLayout bottomTabLayout;

  @NonNull
  public final ViewPager2 swipeViewPager;

  protected HomeMainActivityViewBind(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBaseLayout, LinearLayout bottomTabLayout, ViewPager2 swipeViewPager) {
    // The base setup runs first, and then the three located views are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBaseLayout = appBaseLayout;
    this.bottomTabLayout = bottomTabLayout;
    this.swipeViewPager = swipeViewPager;
  }

  @NonNull
  public static HomeMainActivityViewBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMainActivityViewBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainActivityViewBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource here is app_core_layout, so searching for a layout named after this
    // class will not find it.
    return ViewDataBinding.<HomeMainActivityViewBind>inflateInternal(inflater, R.layout.app_core_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeMainActivityViewBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMainActivityViewBind>inflateInternal(inflater, R.layout.app_core_layout, null, false, component);
  }

  public static HomeMainActivityViewBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainActivityViewBind bind(@NonNull View view, @Nullable Object component) {
    // app_core_layout tells the base class which binding class to create, and the result is cast
    // to this type.
    return (HomeMainActivityViewBind)bind(component, view, R.layout.app_core_layout);
  }
}
