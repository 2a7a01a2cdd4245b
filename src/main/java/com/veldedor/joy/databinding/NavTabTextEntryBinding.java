/*
 * Gives typed access to the single title TextView of the nav_tab_text_entry layout. The inflate
 * overloads build a new view tree from that resource, while bind wraps a tree that already exists;
 * either way the result's tvTabTitle points at the title view.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

/**
 * Abstract, so instances come only from inflate or bind, which get the concrete class for this
 * layout through ViewDataBinding.
 */
public abstract class NavTabTextEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  protected NavTabTextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static NavTabTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent. When attachToRoot is true and root is non-null, the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavTabTextEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavTabTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the variant below, so these two calls hold the only
    // reference to R.layout.nav_tab_text_entry.
    return ViewDataBinding.<NavTabTextEntryBinding>inflateInternal(inflater, R.layout.nav_tab_text_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavTabTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavTabTextEntryBinding>inflateInternal(inflater, R.layout.nav_tab_text_entry, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from nav_tab_text_entry.
   */
  public static NavTabTextEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavTabTextEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavTabTextEntryBinding)bind(component, view, R.layout.nav_tab_text_entry);
  }
}
