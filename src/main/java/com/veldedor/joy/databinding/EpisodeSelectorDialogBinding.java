/*
 * Typed view holder for the episode_selector_dialog layout, with final fields for the title bar,
 * close button, cover image, chapter text, intro and title texts and the episode RecyclerView,
 * plus the bindable episode variable. Callers either inflate a new view with one of the inflate
 * overloads or attach to an existing view with bind. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass supplies
 * setEpisode and the code that writes values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldedor.joy.R;
import com.veldedor.joy.bean.EpisodeInfoBean;

public abstract class EpisodeSelectorDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout btnShutdown;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvChapters;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Holds the last value passed to setEpisode, which may be null, and getEpisode returns it as
   * stored.
   */
  @Bindable
  protected EpisodeInfoBean mEpisode;

  protected EpisodeSelectorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnShutdown, ImageView ivCover, RecyclerView recyclerView,
      ConstraintLayout rlTitle, TextView tvChapters, TextView tvIntro, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShutdown = btnShutdown;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvChapters = tvChapters;
    this.tvIntro = tvIntro;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * The subclass implements this: it stores the value, sets its dirty bit and requests a rebind so
   * that the title and intro texts refresh.
   */
  public abstract void setEpisode(@Nullable EpisodeInfoBean episode);

  @Nullable
  public EpisodeInfoBean getEpisode() {
    return mEpisode;
  }

  @NonNull
  public static EpisodeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and then takes the path with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpisodeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot decides whether the
    // inflated view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpisodeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpisodeSelectorDialogBinding>inflateInternal(inflater, R.layout.episode_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpisodeSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a parent are not applied, and the view comes back
    // unattached.
    return ViewDataBinding.<EpisodeSelectorDialogBinding>inflateInternal(inflater, R.layout.episode_selector_dialog, null, false, component);
  }

  public static EpisodeSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodeSelectorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for this view, and the
    // result is cast to this type.
    return (EpisodeSelectorDialogBinding)bind(component, view, R.layout.episode_selector_dialog);
  }
}
