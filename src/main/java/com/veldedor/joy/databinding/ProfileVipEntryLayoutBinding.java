/*
 * Wraps the profile_vip_entry_layout resource and exposes its four views: a background ImageView
 * plus button, subtitle and title TextViews. The static inflate methods build the view tree from
 * that layout id, and the bind methods attach a binding to a tree that was inflated some other
 * way. Each short overload adds DataBindingUtil.getDefaultComponent() and calls a longer one, so
 * the layout id appears only in the two deprecated inflate forms and in the last bind. The object
 * returned is a concrete subclass of this abstract type.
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

public abstract class ProfileVipEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entranceBg;

  @NonNull
  public final TextView entranceButton;

  @NonNull
  public final TextView entranceSubtitle;

  @NonNull
  public final TextView entranceTitle;

  /**
   * The three TextView parameters share one type, so only their position decides which view
   * becomes entranceButton, entranceSubtitle or entranceTitle; a subclass that passes them in
   * another order still compiles but swaps the fields.
   */
  protected ProfileVipEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView entranceBg, TextView entranceButton,
      TextView entranceSubtitle, TextView entranceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceBg = entranceBg;
    this.entranceButton = entranceButton;
    this.entranceSubtitle = entranceSubtitle;
    this.entranceTitle = entranceTitle;
  }

  @NonNull
  public static ProfileVipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileVipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root right away, and the returned
    // binding still refers to the layout's own root view, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileVipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileVipEntryLayoutBinding>inflateInternal(inflater, R.layout.profile_vip_entry_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileVipEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileVipEntryLayoutBinding>inflateInternal(inflater, R.layout.profile_vip_entry_layout, null, false, component);
  }

  public static ProfileVipEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileVipEntryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a profile_vip_entry_layout hierarchy, since
    // the lookup is keyed by that layout id.
    return (ProfileVipEntryLayoutBinding)bind(component, view, R.layout.profile_vip_entry_layout);
  }
}
