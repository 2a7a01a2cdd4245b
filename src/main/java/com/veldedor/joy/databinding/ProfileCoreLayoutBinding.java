/*
 * Exposes the views of profile_core_layout: a header container, a head icon, nickname and user id
 * text, a status bar view and a horizontal container. It also holds nested bindings for four
 * NavigationMenuEntryBinding rows and one UserVipEntryLayoutBinding. Views inside those rows are
 * reached through the nested binding, for example llSetting.tvTitle or llSetting.ivIcon, not
 * through fields of this class. Instances come from the inflate and bind methods below.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class ProfileCoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * A nested binding, not a View. llContactUs.getRoot() gives the row's own view, while its ivIcon
   * and tvTitle give the content; llFeedback, llLanguage and llSetting work the same way.
   */
  @NonNull
  public final NavigationMenuEntryBinding llContactUs;

  @NonNull
  public final NavigationMenuEntryBinding llFeedback;

  @NonNull
  public final ConstraintLayout llHor;

  @NonNull
  public final NavigationMenuEntryBinding llLanguage;

  @NonNull
  public final NavigationMenuEntryBinding llSetting;

  /**
   * Also a nested binding; the views it exposes are declared in UserVipEntryLayoutBinding.
   */
  @NonNull
  public final UserVipEntryLayoutBinding memberEntranceLayout;

  /**
   * Set from the constructor's root parameter, not from _root, which is the view getRoot()
   * returns. Use getRoot() when the binding's top view is wanted.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  /**
   * Arguments are assigned in declaration order. Four of them share the NavigationMenuEntryBinding
   * type, so passing two rows in swapped order compiles and silently attaches each field to the
   * other row.
   */
  protected ProfileCoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivHeadIcon, NavigationMenuEntryBinding llContactUs,
      NavigationMenuEntryBinding llFeedback, ConstraintLayout llHor,
      NavigationMenuEntryBinding llLanguage, NavigationMenuEntryBinding llSetting,
      UserVipEntryLayoutBinding memberEntranceLayout, ConstraintLayout root, View statusBarView,
      TextView tvNickName, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivHeadIcon = ivHeadIcon;
    this.llContactUs = llContactUs;
    this.llFeedback = llFeedback;
    this.llHor = llHor;
    this.llLanguage = llLanguage;
    this.llSetting = llSetting;
    this.memberEntranceLayout = memberEntranceLayout;
    this.root = root;
    this.statusBarView = statusBarView;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ProfileCoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent. The profile view joins root only when attachToRoot is
    // true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileCoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() and the view gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the one below are the only places that name R.layout.profile_core_layout for
    // inflation.
    return ViewDataBinding.<ProfileCoreLayoutBinding>inflateInternal(inflater, R.layout.profile_core_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileCoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileCoreLayoutBinding>inflateInternal(inflater, R.layout.profile_core_layout, null, false, component);
  }

  public static ProfileCoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profile_core_layout tree, because the layout id decides which
    // binding class the cast receives.
    return (ProfileCoreLayoutBinding)bind(component, view, R.layout.profile_core_layout);
  }
}
