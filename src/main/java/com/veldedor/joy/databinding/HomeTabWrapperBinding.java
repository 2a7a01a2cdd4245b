/*
 * Declares the views of R.layout.home_tab_wrapper: a status bar view, a TabLayout and a
 * ViewPager2, and a ConstraintLayout block with cover, mask, play image, book name and chapter
 * text. Static bind and inflate overloads pass that layout id to ViewDataBinding.bind or
 * inflateInternal, and supply DataBindingUtil's default component when none is given. A subclass
 * such as HomeTabWrapperBindingImpl fills the fields through the protected constructor.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldedor.joy.R;

public abstract class HomeTabWrapperBinding extends ViewDataBinding {
  /**
   * Container of ivCover, ivMask, ivPlay, tvBookName and tvChapter.
   */
  @NonNull
  public final ConstraintLayout clLastRead;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as a plain View rather than ImageView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View ivMask;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View statusBarView;

  /**
   * This binding does not link tab to vp; pairing tabs with pages is not done here.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Arguments arrive in the subclass's slot order, and the layout's root is not among them. llRoot
   * is a child view, not the binding root.
   */
  protected HomeTabWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLastRead, ImageView ivCover, View ivMask, ImageView ivPlay,
      LinearLayout llRoot, View statusBarView, TabLayout tab, TextView tvBookName, TextView tvChapter,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLastRead = clLastRead;
    this.ivCover = ivCover;
    this.ivMask = ivMask;
    this.ivPlay = ivPlay;
    this.llRoot = llRoot;
    this.statusBarView = statusBarView;
    this.tab = tab;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
    this.vp = vp;
  }

  /**
   * The view should be the root of home_tab_wrapper, because that layout id selects the binding
   * type the cast expects.
   */
  public static HomeTabWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTabWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeTabWrapperBinding)bind(component, view, R.layout.home_tab_wrapper);
  }

  @NonNull
  public static HomeTabWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeTabWrapperBinding)inflateInternal(inflater, R.layout.home_tab_wrapper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTabWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeTabWrapperBinding)inflateInternal(inflater, R.layout.home_tab_wrapper, null, false, component);
  }
}
