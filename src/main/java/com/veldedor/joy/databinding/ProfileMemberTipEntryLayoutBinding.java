/*
 * Declares a typed holder for the membership tip layout: one container and five text views,
 * exposed as non-null final fields. Every static inflate and bind overload ends in ViewDataBinding
 * working on profile_member_tip_entry_layout and casts the result to this type. The overloads
 * without a component fill in DataBindingUtil's default one.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class ProfileMemberTipEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout privatePolicy;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Only a subclass calls this, passing the views it has already resolved. _localFieldCount is the
   * number of observable slots that subclass will use.
   */
  protected ProfileMemberTipEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout privatePolicy, TextView tvMembership,
      TextView tvPrivacyPolicy, TextView tvRenewal, TextView tvTips, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatePolicy = privatePolicy;
    this.tvMembership = tvMembership;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRenewal = tvRenewal;
    this.tvTips = tvTips;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ProfileMemberTipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileMemberTipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, supplies layout parameters to the inflated view; with attachToRoot true the
   * view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ProfileMemberTipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileMemberTipEntryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_member_tip_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileMemberTipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view itself.
    return (ProfileMemberTipEntryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_member_tip_entry_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ProfileMemberTipEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMemberTipEntryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from profile_member_tip_entry_layout for the cast to this
    // type to hold.
    return (ProfileMemberTipEntryLayoutBinding)bind(component, view, R.layout.profile_member_tip_entry_layout);
  }
}
