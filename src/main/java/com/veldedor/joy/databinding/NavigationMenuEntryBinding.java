/*
 * Wraps a view tree inflated from navigation_menu_entry and exposes its icon ImageView and title
 * TextView as final fields, so callers set both without findViewById. Instances come from
 * inflating the resource anew or from binding a tree that already exists. ProfileCoreLayoutBinding
 * holds four instances of this class, each reached through one of its fields.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class NavigationMenuEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are resolved before construction and assigned once, so the fields stay non-null and
   * fixed for the binding's lifetime.
   */
  protected NavigationMenuEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NavigationMenuEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds getRoot() to a
    // parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationMenuEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationMenuEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads, and the only place that names
    // R.layout.navigation_menu_entry for inflation.
    return ViewDataBinding.<NavigationMenuEntryBinding>inflateInternal(inflater, R.layout.navigation_menu_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavigationMenuEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationMenuEntryBinding>inflateInternal(inflater, R.layout.navigation_menu_entry, null, false, component);
  }

  public static NavigationMenuEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationMenuEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from navigation_menu_entry, since the layout id picks
    // the binding class.
    return (NavigationMenuEntryBinding)bind(component, view, R.layout.navigation_menu_entry);
  }
}
