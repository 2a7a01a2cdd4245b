// Typed access to the views of video_controller_board.
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veldedor.joy.R;

public abstract class VideoControllerBoardBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the array
   * VideoControllerBoardBindingImpl builds; clEpisodeBottom, for example, comes from bindings[1],
   * the slot mapped to R.id.cl_episode_bottom.
   */
  @NonNull
  public final ConstraintLayout clEpisodeBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * The only FrameLayout in this binding, taken from bindings[3].
   */
  @NonNull
  public final FrameLayout flControlPanel;

  /**
   * The five ImageViews ivCover through ivPlay come from bindings[4] to bindings[8] in declaration
   * order.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The four LinearLayouts fill bindings[9] to bindings[12]; the root LinearLayout is not among
   * them and is held privately by the Impl class.
   */
  @NonNull
  public final LinearLayout llContinueWatch;

  @NonNull
  public final LinearLayout llFollowVideo;

  @NonNull
  public final LinearLayout llLikeVideo;

  @NonNull
  public final LinearLayout llSeekInfo;

  /**
   * A plain android.widget.SeekBar from bindings[13], mapped from R.id.seekBar.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * The seven TextViews take bindings[14] to bindings[20]; tvVideoName is the last slot.
   */
  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContinueWatch;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Argument order must match the super call in VideoControllerBoardBindingImpl, which passes
   * bindings[1] to bindings[20] in this order. Swapping two arguments of the same type, such as
   * two TextViews, still compiles but points each field at the other's view.
   */
  protected VideoControllerBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEpisodeBottom, ConstraintLayout clInfo, FrameLayout flControlPanel, ImageView ivCover, ImageView ivFollow, ImageView ivLike, ImageView ivMore, ImageView ivPlay, LinearLayout llContinueWatch, LinearLayout llFollowVideo, LinearLayout llLikeVideo, LinearLayout llSeekInfo, SeekBar seekBar, TextView tvCollect, TextView tvContinueWatch, TextView tvCurrentProgress, TextView tvIntro, TextView tvLikeNum, TextView tvTotal, TextView tvVideoName) {
    // The Impl class passes 0 for _localFieldCount, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEpisodeBottom = clEpisodeBottom;
    this.clInfo = clInfo;
    this.flControlPanel = flControlPanel;
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.llContinueWatch = llContinueWatch;
    this.llFollowVideo = llFollowVideo;
    this.llLikeVideo = llLikeVideo;
    this.llSeekInfo = llSeekInfo;
    this.seekBar = seekBar;
    this.tvCollect = tvCollect;
    this.tvContinueWatch = tvContinueWatch;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvIntro = tvIntro;
    this.tvLikeNum = tvLikeNum;
    this.tvTotal = tvTotal;
    this.tvVideoName = tvVideoName;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload, which
   * inflates R.layout.video_controller_board.
   */
  @NonNull
  public static VideoControllerBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static VideoControllerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoControllerBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoControllerBoardBinding>inflateInternal(inflater, R.layout.video_controller_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoControllerBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoControllerBoardBinding>inflateInternal(inflater, R.layout.video_controller_board, null, false, component);
  }

  public static VideoControllerBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the video_controller_board layout id and casts it; the cast assumes
   * the view was inflated from that layout.
   */
  @Deprecated
  public static VideoControllerBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoControllerBoardBinding)bind(component, view, R.layout.video_controller_board);
  }
}
