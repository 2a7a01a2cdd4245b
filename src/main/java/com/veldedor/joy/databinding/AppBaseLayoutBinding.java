/*
 * Gives typed access to the root LinearLayout of app_base_layout, to three plain View fields named
 * errorLayout, emptyLayout and loadingLayout, and to two ViewStub placeholders for title and
 * content. The stubs are wrapped in ViewStubProxy, so their layouts stay uninflated until the
 * proxy's ViewStub is inflated. The inflate and bind factories all resolve through the data
 * binding library with R.layout.app_base_layout, which builds the concrete subclass for that
 * layout.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.veldedor.joy.R;

public abstract class AppBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appBaseLayout;

  /**
   * Until the stub is inflated, the proxy has no binding and no inflated view.
   * AppBaseLayoutBindingImpl runs pending bindings on it only once a binding exists.
   */
  @NonNull
  public final ViewStubProxy contentLayout;

  /**
   * These three are typed as plain View, so code that needs a specific widget or a child view has
   * to cast or look it up itself.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final ViewStubProxy titleLayout;

  protected AppBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appBaseLayout, ViewStubProxy contentLayout, View emptyLayout, View errorLayout,
      View loadingLayout, ViewStubProxy titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBaseLayout = appBaseLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static AppBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the root element; attachToRoot true also adds the
   * inflated tree to it.
   */
  @NonNull
  public static AppBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBaseLayoutBinding>inflateInternal(inflater, R.layout.app_base_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBaseLayoutBinding>inflateInternal(inflater, R.layout.app_base_layout, null, false, component);
  }

  public static AppBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBaseLayoutBinding)bind(component, view, R.layout.app_base_layout);
  }
}
