/*
 * Exposes the refresh container, list and footer of user_grid_base_layout, whose widgets come from
 * the RecyclerView and SmartRefreshLayout libraries. It creates the binding by inflating the
 * layout or by binding an existing view. The concrete subclass UserGridBaseLayoutBindingImpl looks
 * up these three views and passes them to the protected constructor. The inflate and bind
 * overloads delegate to the component-taking forms, which pass R.layout.user_grid_base_layout to
 * ViewDataBinding.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldedor.joy.R;

public abstract class UserGridBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * UserGridBaseLayoutBindingImpl calls this with bindings[3], bindings[2] and bindings[1] for
   * footer, recyclerView and srRefresh. The final fields never change afterwards.
   */
  protected UserGridBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, RecyclerView recyclerView, SmartRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
  }

  @NonNull
  public static UserGridBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserGridBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Caller-chosen parent and attach flag pass straight through to inflateInternal.
    return ViewDataBinding.<UserGridBaseLayoutBinding>inflateInternal(inflater, R.layout.user_grid_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserGridBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The layout id appears in inflateInternal twice and in bind
    // once, and all three must agree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserGridBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<UserGridBaseLayoutBinding>inflateInternal(inflater, R.layout.user_grid_base_layout, null, false, component);
  }

  public static UserGridBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserGridBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps the view's layout to this binding.
    return (UserGridBaseLayoutBinding)bind(component, view, R.layout.user_grid_base_layout);
  }
}
