// Typed access to the views of video_controller_component.
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.player.view.widget.ScrollableSeekBar;
import com.veldedor.joy.R;
import com.veldedor.joy.bean.DramaVideoItem;

public abstract class VideoControllerComponentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View bottomBannerContainer;

  @NonNull
  public final ImageView cbFavourite;

  @NonNull
  public final ConstraintLayout clEpisodeBottom;

  @NonNull
  public final ConstraintLayout clLikeFollowLayout;

  @NonNull
  public final TextView collectSuccess;

  @NonNull
  public final FrameLayout flControlPanel;

  @NonNull
  public final FrameLayout flVideoInfo;

  @NonNull
  public final ImageView imgCollectSuccess;

  @NonNull
  public final ImageView imgEpisode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llSeekInfo;

  /**
   * rlCollectTip is a ConstraintLayout, while rlSubtitle below is a RelativeLayout; code that
   * casts them must use these types.
   */
  @NonNull
  public final ConstraintLayout rlCollectTip;

  @NonNull
  public final RelativeLayout rlSubtitle;

  /**
   * A RecyclerView shows nothing until it is given an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rySubtitleList;

  /**
   * A ScrollableSeekBar from the com.bytedance.player.view.widget package, not the
   * android.widget.SeekBar used in VideoControllerBoardBinding.
   */
  @NonNull
  public final ScrollableSeekBar seekBar;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final RelativeLayout subtitleContainer;

  @NonNull
  public final TextView subtitleContent;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvEpisodeAmount;

  @NonNull
  public final TextView tvEpisodeEp;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvFavouriteCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewSubtitle;

  @Bindable
  protected DramaVideoItem mModel;

  /**
   * Implemented by the concrete subclass; getModel reads only mModel, so a new model is visible
   * there only if that implementation assigns the field.
   */
  public abstract void setModel(@Nullable DramaVideoItem model);

  /**
   * Returns mModel as is, which is null before any model is stored.
   */
  @Nullable
  public DramaVideoItem getModel() {
    return mModel;
  }

  /**
   * Stores the 29 views in the order given; a subclass must pass them in exactly this order, and
   * two same-typed arguments swapped would compile yet bind the wrong views. The model is not set
   * here.
   */
  protected VideoControllerComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomBannerContainer, ImageView cbFavourite, ConstraintLayout clEpisodeBottom, ConstraintLayout clLikeFollowLayout, TextView collectSuccess, FrameLayout flControlPanel, FrameLayout flVideoInfo, ImageView imgCollectSuccess, ImageView imgEpisode, ImageView ivBack, ImageView ivFollow, ImageView ivPause, ImageView ivPlay, LinearLayout llSeekInfo, ConstraintLayout rlCollectTip, RelativeLayout rlSubtitle, RecyclerView rySubtitleList, ScrollableSeekBar seekBar, TextView selectTv, RelativeLayout subtitleContainer, TextView subtitleContent, TextView tvCurrentProgress, TextView tvEpisodeAmount, TextView tvEpisodeEp, TextView tvEpisodeName, TextView tvFavouriteCount, TextView tvFollow, TextView tvTotal, View viewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBannerContainer = bottomBannerContainer;
    this.cbFavourite = cbFavourite;
    this.clEpisodeBottom = clEpisodeBottom;
    this.clLikeFollowLayout = clLikeFollowLayout;
    this.collectSuccess = collectSuccess;
    this.flControlPanel = flControlPanel;
    this.flVideoInfo = flVideoInfo;
    this.imgCollectSuccess = imgCollectSuccess;
    this.imgEpisode = imgEpisode;
    this.ivBack = ivBack;
    this.ivFollow = ivFollow;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.llSeekInfo = llSeekInfo;
    this.rlCollectTip = rlCollectTip;
    this.rlSubtitle = rlSubtitle;
    this.rySubtitleList = rySubtitleList;
    this.seekBar = seekBar;
    this.selectTv = selectTv;
    this.subtitleContainer = subtitleContainer;
    this.subtitleContent = subtitleContent;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvEpisodeAmount = tvEpisodeAmount;
    this.tvEpisodeEp = tvEpisodeEp;
    this.tvEpisodeName = tvEpisodeName;
    this.tvFavouriteCount = tvFavouriteCount;
    this.tvFollow = tvFollow;
    this.tvTotal = tvTotal;
    this.viewSubtitle = viewSubtitle;
  }

  /**
   * Uses DataBindingUtil's default component; the actual inflation of
   * R.layout.video_controller_component happens in the four-argument overload.
   */
  @NonNull
  public static VideoControllerComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoControllerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoControllerComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoControllerComponentBinding>inflateInternal(inflater, R.layout.video_controller_component, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  @Deprecated
  public static VideoControllerComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoControllerComponentBinding>inflateInternal(inflater, R.layout.video_controller_component, null, false, component);
  }

  public static VideoControllerComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the video_controller_component layout id and casts it; the cast
   * assumes the view was inflated from that layout.
   */
  @Deprecated
  public static VideoControllerComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoControllerComponentBinding)bind(component, view, R.layout.video_controller_component);
  }
}
