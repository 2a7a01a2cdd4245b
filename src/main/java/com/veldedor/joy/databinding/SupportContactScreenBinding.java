/*
 * Gives typed references to the seven views of support_contact_screen: an image, four text views
 * and two plain View dividers. It creates the binding either by inflating the layout or by binding
 * an existing view tree. The short overloads fill in the default data binding component and
 * forward to the component-taking ones. Those are the only code that names
 * R.layout.support_contact_screen and calls into ViewDataBinding, so the concrete binding comes
 * from the library's lookup for that id.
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

public abstract class SupportContactScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSoftwareLicense;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as View, not a subclass, so only base View methods are available on either divider.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Protected, so only subclasses construct it. All seven references are final and assigned once,
   * in the same order as the parameters, so adding a view means extending both the parameter list
   * and these assignments.
   */
  protected SupportContactScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSlogan, TextView tvMail, TextView tvPrivacy,
      TextView tvSoftwareLicense, TextView tvUpdate, View viewDivider1, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlogan = ivSlogan;
    this.tvMail = tvMail;
    this.tvPrivacy = tvPrivacy;
    this.tvSoftwareLicense = tvSoftwareLicense;
    this.tvUpdate = tvUpdate;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static SupportContactScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged.
    return ViewDataBinding.<SupportContactScreenBinding>inflateInternal(inflater, R.layout.support_contact_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SupportContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. This overload is not deprecated and is the one to prefer when a
    // parent is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without parent-derived
    // layout params.
    return ViewDataBinding.<SupportContactScreenBinding>inflateInternal(inflater, R.layout.support_contact_screen, null, false, component);
  }

  public static SupportContactScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportContactScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the inherited bind result requires the view to come from support_contact_screen.
    return (SupportContactScreenBinding)bind(component, view, R.layout.support_contact_screen);
  }
}
