/*
 * Gives typed access to the recent_video_entry layout: a cover ImageView, two TextViews for the
 * book name and the last watch, and ivHistoryMore, which is a nested binding for an included
 * history_more_entry layout, not a view. Callers inflate the layout with inflate or wrap an
 * existing view with bind; overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward. The concrete type returned is RecentVideoEntryBindingImpl, which also keeps the
 * nested binding in step with this one.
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

public abstract class RecentVideoEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * To reach the views inside the included layout, go through this binding's own fields; its root
   * view is part of this hierarchy.
   */
  @NonNull
  public final HistoryMoreEntryBinding ivHistoryMore;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvLastWatch;

  /**
   * The nested binding arrives already built; this constructor only stores the references, and the
   * subclass handles tying the nested binding's updates to this one.
   */
  protected RecentVideoEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, HistoryMoreEntryBinding ivHistoryMore, TextView tvBookName,
      TextView tvLastWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivHistoryMore = ivHistoryMore;
    this.tvBookName = tvBookName;
    this.tvLastWatch = tvLastWatch;
  }

  @NonNull
  public static RecentVideoEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentVideoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the other overloads, with the default component; the nested binding for
    // the included layout is created in the same pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentVideoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentVideoEntryBinding>inflateInternal(inflater, R.layout.recent_video_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentVideoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentVideoEntryBinding>inflateInternal(inflater, R.layout.recent_video_entry, null, false, component);
  }

  public static RecentVideoEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentVideoEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recent_video_entry hierarchy for the cast to hold, since the
    // lookup is keyed by that layout id.
    return (RecentVideoEntryBinding)bind(component, view, R.layout.recent_video_entry);
  }
}
