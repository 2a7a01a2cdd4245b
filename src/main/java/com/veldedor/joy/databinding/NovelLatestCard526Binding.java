/*
 * Holds the six views of the novel_latest_card_526 layout: a cover image, a ConstraintLayout
 * container and four text views named for label, name, tag and tvThermalNumBg. Callers either
 * inflate the resource to get a fresh card or bind an existing card view. They then fill the views
 * through these fields.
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

public abstract class NovelLatestCard526Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout llBook;

  @NonNull
  public final TextView tvBookLabel;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvThermalNumBg;

  /**
   * Arguments are assigned in the order the fields are declared. Four of them are TextView, so a
   * caller that passes them in another order gets no cast error, just text set on the wrong view.
   */
  protected NovelLatestCard526Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ConstraintLayout llBook, TextView tvBookLabel, TextView tvBookName,
      TextView tvTag, TextView tvThermalNumBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llBook = llBook;
    this.tvBookLabel = tvBookLabel;
    this.tvBookName = tvBookName;
    this.tvTag = tvTag;
    this.tvThermalNumBg = tvThermalNumBg;
  }

  @NonNull
  public static NovelLatestCard526Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent. The new card is added to root only when attachToRoot is
    // true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NovelLatestCard526Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is returned detached, without parent layout params, and
    // must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelLatestCard526Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end at inflateInternal with R.layout.novel_latest_card_526, so this call
    // and the one below are the only places that name the resource.
    return ViewDataBinding.<NovelLatestCard526Binding>inflateInternal(inflater, R.layout.novel_latest_card_526, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NovelLatestCard526Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NovelLatestCard526Binding>inflateInternal(inflater, R.layout.novel_latest_card_526, null, false, component);
  }

  public static NovelLatestCard526Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelLatestCard526Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose tree was inflated from novel_latest_card_526. The layout id
    // passed here decides which binding class is produced, and a mismatch makes the cast fail.
    return (NovelLatestCard526Binding)bind(component, view, R.layout.novel_latest_card_526);
  }
}
