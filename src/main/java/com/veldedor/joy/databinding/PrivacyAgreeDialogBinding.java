/*
 * Exposes the views of the privacy_agree_dialog layout: agree and disagree buttons, two divider
 * views, a ConstraintLayout container, a ScrollView, a title and the tvPrivacy text view.
 * PrivacyAgreeDialogBindingImpl supplies the concrete instance and fills these fields from the
 * slot table it builds. The inflate and bind overloads below are the only ways to obtain one.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class PrivacyAgreeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnDisagree;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * PrivacyAgreeDialogBindingImpl passes its slots 8, 7, 3, 6, 1, 4, 2 and 5 in this order, so
   * reordering parameters here needs the same change in its super call.
   */
  protected PrivacyAgreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAgree, AppCompatButton btnDisagree, View divider1, View divider2,
      ConstraintLayout layout, ScrollView scrollView, TextView title, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.layout = layout;
    this.scrollView = scrollView;
    this.title = title;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static PrivacyAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent. The root and attachToRoot arguments pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog view is returned detached and the caller attaches
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the one below are the only places that name R.layout.privacy_agree_dialog.
    return ViewDataBinding.<PrivacyAgreeDialogBinding>inflateInternal(inflater, R.layout.privacy_agree_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacyAgreeDialogBinding>inflateInternal(inflater, R.layout.privacy_agree_dialog, null, false, component);
  }

  public static PrivacyAgreeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyAgreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the view must come from privacy_agree_dialog for
    // this cast to hold.
    return (PrivacyAgreeDialogBinding)bind(component, view, R.layout.privacy_agree_dialog);
  }
}
