/*
 * Exposes the background image and five text views (title, description, note, price, tag) of the
 * common_vip_charge_entry_layout. A concrete subclass assigns them once in the constructor. Static
 * factories either inflate the layout through ViewDataBinding.inflateInternal or bind to an
 * existing root view. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() along the chain.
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

public abstract class CommonVipChargeEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order after the first three arguments is ivBg, tvDesc, tvNote, tvPrice, tvTag,
   * tvTitle. A subclass must pass the views in exactly this order.
   */
  protected CommonVipChargeEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvDesc, TextView tvNote, TextView tvPrice,
      TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonVipChargeEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with a null parent, so the caller attaches the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonVipChargeEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonVipChargeEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonVipChargeEntryLayoutBinding>inflateInternal(inflater, R.layout.common_vip_charge_entry_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonVipChargeEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonVipChargeEntryLayoutBinding>inflateInternal(inflater, R.layout.common_vip_charge_entry_layout, null, false, component);
  }

  public static CommonVipChargeEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonVipChargeEntryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a common_vip_charge_entry_layout inflation for the cast to
    // succeed.
    return (CommonVipChargeEntryLayoutBinding)bind(component, view, R.layout.common_vip_charge_entry_layout);
  }
}
