/*
 * Abstract binding for the volume_group_list_415 layout, exposing a single RecyclerView. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout resource, and each
 * bind overload ends in the library's bind. The overloads without a component fill in
 * DataBindingUtil's default component, and the subclass constructor supplies the RecyclerView from
 * the inflated tree.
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

import com.veldedor.joy.R;

public abstract class VolumeGroupList415Binding extends ViewDataBinding {
  /**
   * Set once in the constructor; adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected VolumeGroupList415Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VolumeGroupList415Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VolumeGroupList415Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumeGroupList415Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolumeGroupList415Binding>inflateInternal(inflater, R.layout.volume_group_list_415, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VolumeGroupList415Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root is returned detached.
    return ViewDataBinding.<VolumeGroupList415Binding>inflateInternal(inflater, R.layout.volume_group_list_415, null, false, component);
  }

  public static VolumeGroupList415Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VolumeGroupList415Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from volume_group_list_415, because the result is cast to this type.
    return (VolumeGroupList415Binding)bind(component, view, R.layout.volume_group_list_415);
  }
}
