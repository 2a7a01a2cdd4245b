/*
 * Wraps subtitle_selector_popup_layout, whose only exposed view is the TextView tvSpeed. Bindings
 * come either from inflating the layout or from binding an existing view. Overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and delegate. The component-taking
 * overloads pass R.layout.subtitle_selector_popup_layout to ViewDataBinding.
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

public abstract class SubtitleSelectorPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpeed;

  /**
   * Subclasses supply tvSpeed here. Being final, it stays the same TextView for the binding's
   * life.
   */
  protected SubtitleSelectorPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static SubtitleSelectorPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubtitleSelectorPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so the caller controls whether the
    // popup content joins a parent.
    return ViewDataBinding.<SubtitleSelectorPopupLayoutBinding>inflateInternal(inflater, R.layout.subtitle_selector_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubtitleSelectorPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubtitleSelectorPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must attach the returned root.
    return ViewDataBinding.<SubtitleSelectorPopupLayoutBinding>inflateInternal(inflater, R.layout.subtitle_selector_popup_layout, null, false, component);
  }

  public static SubtitleSelectorPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubtitleSelectorPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this view's layout to this binding type.
    return (SubtitleSelectorPopupLayoutBinding)bind(component, view, R.layout.subtitle_selector_popup_layout);
  }
}
