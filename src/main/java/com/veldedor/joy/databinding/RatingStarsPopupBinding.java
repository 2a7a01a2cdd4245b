/*
 * Gives typed access to the nine views of the rating_stars_popup layout: a submit TextView, an
 * input field of type CustomRestrictedEditTextView, three ImageViews, an AndRatingBar and three
 * text views for tips. Instances are built either by inflating the layout through inflate or by
 * wrapping an existing view with bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the forms that name the layout id. The
 * concrete object is RatingStarsPopupBindingImpl, which maps each id in the layout to the matching
 * constructor argument.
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
import com.veldedor.joy.view.CustomRestrictedEditTextView;

import per.wsj.library.AndRatingBar;

public abstract class RatingStarsPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomRestrictedEditTextView etRate;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final AndRatingBar rbStars;

  @NonNull
  public final TextView tvRateTip;

  @NonNull
  public final TextView tvRateTipHint;

  @NonNull
  public final TextView tvRateTipHintSecond;

  /**
   * Arguments are positional, and the three ImageViews and four TextViews share types, so a wrong
   * order still compiles yet binds, for example, ivTop to the view meant for ivTopBg;
   * RatingStarsPopupBindingImpl must pass them in exactly this order.
   */
  protected RatingStarsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, CustomRestrictedEditTextView etRate, ImageView ivBg, ImageView ivTop,
      ImageView ivTopBg, AndRatingBar rbStars, TextView tvRateTip, TextView tvRateTipHint,
      TextView tvRateTipHintSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etRate = etRate;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.rbStars = rbStars;
    this.tvRateTip = tvRateTip;
    this.tvRateTipHint = tvRateTipHint;
    this.tvRateTipHintSecond = tvRateTipHintSecond;
  }

  @NonNull
  public static RatingStarsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingStarsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; inflating this popup's content usually means root is
    // null and attachToRoot is false, because the content is handed to a popup container rather
    // than a parent in the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingStarsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingStarsPopupBinding>inflateInternal(inflater, R.layout.rating_stars_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RatingStarsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingStarsPopupBinding>inflateInternal(inflater, R.layout.rating_stars_popup, null, false, component);
  }

  public static RatingStarsPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingStarsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by rating_stars_popup, so the cast holds only for a view that is the
    // root of that layout.
    return (RatingStarsPopupBinding)bind(component, view, R.layout.rating_stars_popup);
  }
}
