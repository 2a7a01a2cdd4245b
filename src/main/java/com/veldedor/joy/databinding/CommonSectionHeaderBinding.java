/*
 * Binds the two text views of the common_section_header layout: a title shown as an
 * AppCompatTextView and a "more" text view. Instances come from the static inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with R.layout.common_section_header. They can
 * also come from bind on an existing view. The default DataBindingUtil component fills in when
 * none is passed.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class CommonSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * Stores the two views supplied by the subclass after layout mapping.
   */
  protected CommonSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerTitle, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.tvMore = tvMore;
  }

  @NonNull
  public static CommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then inflates into the given parent or only against it,
    // depending on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSectionHeaderBinding>inflateInternal(inflater, R.layout.common_section_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<CommonSectionHeaderBinding>inflateInternal(inflater, R.layout.common_section_header, null, false, component);
  }

  public static CommonSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id for the lookup; a view from another layout does not yield this type.
    return (CommonSectionHeaderBinding)bind(component, view, R.layout.common_section_header);
  }
}
