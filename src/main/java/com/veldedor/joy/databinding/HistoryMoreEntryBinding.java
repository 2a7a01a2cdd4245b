/*
 * Typed view holder for the history_more_entry layout, with a cover image and a title text as
 * final fields. It declares no bindable variable. A caller gets it from one of the inflate
 * overloads or from bind, and every overload passes this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class HistoryMoreEntryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  protected HistoryMoreEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvTitle) {
    // The base setup runs first, and then the two located views are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HistoryMoreEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the overload that takes a component with a null parent and no attach, using
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryMoreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent here so that the root gets that parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMoreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryMoreEntryBinding>inflateInternal(inflater, R.layout.history_more_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HistoryMoreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryMoreEntryBinding>inflateInternal(inflater, R.layout.history_more_entry, null, false, component);
  }

  public static HistoryMoreEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryMoreEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class the base class creates for the given view, and the
    // result is cast to this type.
    return (HistoryMoreEntryBinding)bind(component, view, R.layout.history_more_entry);
  }
}
