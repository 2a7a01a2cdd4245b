/*
 * Gives direct access to the root, cover image, title and two chapter text views of the
 * channel_grid_selector_entry layout. Static factories produce this binding either by inflating
 * the layout or by binding an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always with R.layout.channel_grid_selector_entry.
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

public abstract class ChannelGridSelectorEntryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvChapterEp;

  @NonNull
  public final TextView tvChapterTotalEps;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the five views passed in by the subclass that mapped the layout. No lookup happens
   * here.
   */
  protected ChannelGridSelectorEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivCover, TextView tvChapterEp,
      TextView tvChapterTotalEps, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.tvChapterEp = tvChapterEp;
    this.tvChapterTotalEps = tvChapterTotalEps;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChannelGridSelectorEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelGridSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater applies the parent's layout params but
    // leaves attaching to the caller. This is the usual pattern for list item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelGridSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelGridSelectorEntryBinding>inflateInternal(inflater, R.layout.channel_grid_selector_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelGridSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the root element are not resolved
    // against any container.
    return ViewDataBinding.<ChannelGridSelectorEntryBinding>inflateInternal(inflater, R.layout.channel_grid_selector_entry, null, false, component);
  }

  public static ChannelGridSelectorEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelGridSelectorEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from channel_grid_selector_entry.
    return (ChannelGridSelectorEntryBinding)bind(component, view, R.layout.channel_grid_selector_entry);
  }
}
