// Typed access to the views of user_vip_entry_layout.
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veldedor.joy.R;

/**
 * Abstract binding for user_vip_entry_layout. It exposes no view fields, only factory methods that
 * inflate or bind the layout through ViewDataBinding.
 */
public abstract class UserVipEntryLayoutBinding extends ViewDataBinding {
  /**
   * Protected so that only subclasses such as UserVipEntryLayoutBindingImpl can build it;
   * _localFieldCount is the number of observed fields.
   */
  protected UserVipEntryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserVipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserVipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserVipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_vip_entry_layout into root when attachToRoot is true
    // and returns the binding created for that layout.
    return ViewDataBinding.<UserVipEntryLayoutBinding>inflateInternal(inflater, R.layout.user_vip_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserVipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied to the
    // inflated root.
    return ViewDataBinding.<UserVipEntryLayoutBinding>inflateInternal(inflater, R.layout.user_vip_entry_layout, null, false, component);
  }

  public static UserVipEntryLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserVipEntryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up or creates the binding for this layout id on the
    // view; the cast assumes the view was inflated from user_vip_entry_layout.
    return (UserVipEntryLayoutBinding)bind(component, view, R.layout.user_vip_entry_layout);
  }
}
