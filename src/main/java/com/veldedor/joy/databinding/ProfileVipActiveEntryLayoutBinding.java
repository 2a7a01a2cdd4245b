/*
 * Declares a typed holder for the active-VIP entry layout, a title and a description text view, as
 * non-null final fields. The static inflate and bind overloads all resolve to ViewDataBinding
 * calls on profile_vip_active_entry_layout, using DataBindingUtil's default component unless one
 * is passed. Each result is cast to this type.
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

public abstract class ProfileVipActiveEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from a subclass with the two text views it resolved and its count of observable
   * slots.
   */
  protected ProfileVipActiveEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProfileVipActiveEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileVipActiveEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileVipActiveEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout parameters, and attachToRoot decides whether the
    // view is also added to it.
    return (ProfileVipActiveEntryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_vip_active_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileVipActiveEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileVipActiveEntryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_vip_active_entry_layout, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component; the overload below does
   * the cast.
   */
  public static ProfileVipActiveEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileVipActiveEntryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileVipActiveEntryLayoutBinding)bind(component, view, R.layout.profile_vip_active_entry_layout);
  }
}
