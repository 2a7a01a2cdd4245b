/*
 * Gives typed access to the two views of the profile_vip_benefit_sub_entry_layout resource: an
 * ImageView on the left and a title TextView. Callers get an instance either by inflating that
 * layout through one of the inflate overloads, which all end in ViewDataBinding.inflateInternal
 * with the same layout id, or by wrapping an already inflated view with bind. Overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent() and forward, so every path meets the
 * same few methods. The class is abstract; the instance actually returned is a concrete subclass
 * that the data binding library picks for this layout.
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

public abstract class ProfileVipBenefitSubEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitleBenefits;

  /**
   * Only a subclass calls this, passing the views it found in the inflated hierarchy; the fields
   * are final, so they keep pointing at the same views for the whole life of the binding.
   */
  protected ProfileVipBenefitSubEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, TextView tvTitleBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvTitleBenefits = tvTitleBenefits;
  }

  @NonNull
  public static ProfileVipBenefitSubEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // layout params declared on the XML root are not applied until a caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileVipBenefitSubEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileVipBenefitSubEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileVipBenefitSubEntryLayoutBinding>inflateInternal(inflater, R.layout.profile_vip_benefit_sub_entry_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileVipBenefitSubEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileVipBenefitSubEntryLayoutBinding>inflateInternal(inflater, R.layout.profile_vip_benefit_sub_entry_layout, null, false, component);
  }

  public static ProfileVipBenefitSubEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileVipBenefitSubEntryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileVipBenefitSubEntryLayoutBinding)bind(component, view, R.layout.profile_vip_benefit_sub_entry_layout);
  }
}
