/*
 * Declares a typed holder for the VIP benefit layout: three included bindings of the same benefit
 * sub-entry layout, three images, a title and a RecyclerView. The constructor only stores what a
 * subclass resolved. The static inflate and bind overloads resolve to ViewDataBinding calls on
 * profile_vip_benefit_entry_layout, using DataBindingUtil's default component when none is given,
 * and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veldedor.joy.R;

public abstract class ProfileVipBenefitEntryLayoutBinding extends ViewDataBinding {
  /**
   * The three fields below are child bindings, not views. Reach their views through their own
   * fields, and let this binding's invalidation and execution pass forward to them.
   */
  @NonNull
  public final ProfileVipBenefitSubEntryLayoutBinding clFreeToWatch;

  @NonNull
  public final ProfileVipBenefitSubEntryLayoutBinding clNoAd;

  @NonNull
  public final ProfileVipBenefitSubEntryLayoutBinding clUnlimitedShorts;

  @NonNull
  public final ImageView ivBenefitsL;

  @NonNull
  public final ImageView ivBenefitsR;

  @NonNull
  public final ImageView ivBg;

  /**
   * A plain view from this layout; its adapter and layout manager are not set in this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleBenefits;

  /**
   * The parameter order here fixes which array slot a subclass passes for each field. Renaming or
   * reordering parameters changes which included layout each field refers to.
   */
  protected ProfileVipBenefitEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileVipBenefitSubEntryLayoutBinding clFreeToWatch,
      ProfileVipBenefitSubEntryLayoutBinding clNoAd,
      ProfileVipBenefitSubEntryLayoutBinding clUnlimitedShorts, ImageView ivBenefitsL,
      ImageView ivBenefitsR, ImageView ivBg, RecyclerView recyclerView, TextView tvTitleBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFreeToWatch = clFreeToWatch;
    this.clNoAd = clNoAd;
    this.clUnlimitedShorts = clUnlimitedShorts;
    this.ivBenefitsL = ivBenefitsL;
    this.ivBenefitsR = ivBenefitsR;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.tvTitleBenefits = tvTitleBenefits;
  }

  @NonNull
  public static ProfileVipBenefitEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileVipBenefitEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileVipBenefitEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters when non-null; attachToRoot true also adds the inflated view to
    // it.
    return (ProfileVipBenefitEntryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_vip_benefit_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileVipBenefitEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (ProfileVipBenefitEntryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_vip_benefit_entry_layout, null, false, component);
  }

  /**
   * Binds a view that already came from this layout, using the default component.
   */
  public static ProfileVipBenefitEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileVipBenefitEntryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_vip_benefit_entry_layout.
    return (ProfileVipBenefitEntryLayoutBinding)bind(component, view, R.layout.profile_vip_benefit_entry_layout);
  }
}
