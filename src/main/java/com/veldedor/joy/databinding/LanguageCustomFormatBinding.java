/*
 * Exposes the single RecyclerView of R.layout.language_custom_format together with static bind and
 * inflate entry points. Each entry point forwards that layout id to ViewDataBinding.bind or
 * inflateInternal, and fills in DataBindingUtil's default component when none is given.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldedor.joy.R;

public abstract class LanguageCustomFormatBinding extends ViewDataBinding {
  /**
   * The only view exposed. No adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the RecyclerView is passed in; the layout's root stays reachable through the base class's
   * getRoot.
   */
  protected LanguageCustomFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The view should be the root of language_custom_format, because that layout id selects the
   * binding type the cast expects.
   */
  public static LanguageCustomFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageCustomFormatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguageCustomFormatBinding)bind(component, view, R.layout.language_custom_format);
  }

  @NonNull
  public static LanguageCustomFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageCustomFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params, and attachToRoot decides whether the inflated view joins
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageCustomFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LanguageCustomFormatBinding)inflateInternal(inflater, R.layout.language_custom_format, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageCustomFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the result has no parent until the caller adds it.
    return (LanguageCustomFormatBinding)inflateInternal(inflater, R.layout.language_custom_format, null, false, component);
  }
}
