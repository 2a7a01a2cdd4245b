/*
 * Holds typed references to the seven views of the book_recommend_card_637 layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.book_recommend_card_637.
 * Where the caller gives no component, DataBindingUtil's default component is supplied. The bind
 * overloads find the binding for an existing view through the same layout id. The fields are final
 * and set once in the constructor, so callers read the views straight from the binding instead of
 * calling findViewById.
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

public abstract class BookRecommendCard637Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView episodeType;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookLabel;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvThermalNumBg;

  /**
   * Receives views that a concrete subclass has already resolved from the layout and stores them.
   * The first three arguments pass straight to ViewDataBinding.
   */
  protected BookRecommendCard637Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView episodeType, ImageView ivCover, TextView tvBookLabel,
      TextView tvBookName, TextView tvTag, TextView tvThermalNumBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.episodeType = episodeType;
    this.ivCover = ivCover;
    this.tvBookLabel = tvBookLabel;
    this.tvBookName = tvBookName;
    this.tvTag = tvTag;
    this.tvThermalNumBg = tvThermalNumBg;
  }

  @NonNull
  public static BookRecommendCard637Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookRecommendCard637Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookRecommendCard637Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookRecommendCard637Binding>inflateInternal(inflater, R.layout.book_recommend_card_637, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookRecommendCard637Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookRecommendCard637Binding>inflateInternal(inflater, R.layout.book_recommend_card_637, null, false, component);
  }

  public static BookRecommendCard637Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookRecommendCard637Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind, keyed by this class's layout id, and
    // casts the result. The view must therefore be the root of a book_recommend_card_637 layout.
    return (BookRecommendCard637Binding)bind(component, view, R.layout.book_recommend_card_637);
  }
}
