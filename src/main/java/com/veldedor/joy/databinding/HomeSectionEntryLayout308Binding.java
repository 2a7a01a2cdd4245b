/*
 * Holds the views of R.layout.home_section_entry_layout_308. The root is a LinearLayout whose list
 * LinearLayout carries three nested HomeCommonBookLayoutBinding instances, beside a
 * ConstraintLayout detail block with a cover image and three texts. Static bind and inflate
 * overloads route to ViewDataBinding.bind or inflateInternal with that layout id, and default the
 * component from DataBindingUtil. A subclass such as HomeSectionEntryLayout308BindingImpl locates
 * every view and passes them to the protected constructor.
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

import com.veldedor.joy.R;

public abstract class HomeSectionEntryLayout308Binding extends ViewDataBinding {
  /**
   * This is an included layout's own binding object, not a View. Its root sits inside llBookList,
   * and its views are reached through its own fields.
   */
  @NonNull
  public final HomeCommonBookLayoutBinding bookLayout1;

  @NonNull
  public final HomeCommonBookLayoutBinding bookLayout2;

  @NonNull
  public final HomeCommonBookLayoutBinding bookLayout3;

  /**
   * Parent of ivCover, tvTitle, tvTag and tvIntro, which are found by id rather than through a
   * nested binding.
   */
  @NonNull
  public final ConstraintLayout clBookDetail;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBookList;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order in which the subclass passes its slots. Three
   * TextViews, two LinearLayouts and three book bindings share types, so a swapped argument among
   * them would still compile and bind the wrong view.
   */
  protected HomeSectionEntryLayout308Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeCommonBookLayoutBinding bookLayout1,
      HomeCommonBookLayoutBinding bookLayout2, HomeCommonBookLayoutBinding bookLayout3,
      ConstraintLayout clBookDetail, ImageView ivCover, LinearLayout llBookList,
      LinearLayout llRoot, TextView tvIntro, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookLayout1 = bookLayout1;
    this.bookLayout2 = bookLayout2;
    this.bookLayout3 = bookLayout3;
    this.clBookDetail = clBookDetail;
    this.ivCover = ivCover;
    this.llBookList = llBookList;
    this.llRoot = llRoot;
    this.tvIntro = tvIntro;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view tree that is already inflated. The view should be the root of
   * home_section_entry_layout_308, or the cast to this type cannot hold.
   */
  public static HomeSectionEntryLayout308Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionEntryLayout308Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeSectionEntryLayout308Binding)bind(component, view, R.layout.home_section_entry_layout_308);
  }

  @NonNull
  public static HomeSectionEntryLayout308Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionEntryLayout308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller supplies the parent for layout params and chooses whether the inflated root is
    // added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSectionEntryLayout308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeSectionEntryLayout308Binding)inflateInternal(inflater, R.layout.home_section_entry_layout_308, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeSectionEntryLayout308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeSectionEntryLayout308Binding)inflateInternal(inflater, R.layout.home_section_entry_layout_308, null, false, component);
  }
}
