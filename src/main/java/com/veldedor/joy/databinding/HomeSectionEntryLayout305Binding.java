/*
 * Exposes the views of R.layout.home_section_entry_layout_305 as final fields: a ConstraintLayout
 * root, one ImageView and three TextViews. It also offers static bind and inflate entry points
 * that pass that layout id to the data binding library. Every overload ends in either
 * ViewDataBinding.bind or inflateInternal, and uses DataBindingUtil's default component when the
 * caller gives none. The instance the library returns fills the fields through the protected
 * constructor.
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

public abstract class HomeSectionEntryLayout305Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that a subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable slots to track for change callbacks.
   */
  protected HomeSectionEntryLayout305Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivCover, TextView tvIntro,
      TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.tvIntro = tvIntro;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an existing view tree instead of inflating one. The view is expected to be the root of
   * home_section_entry_layout_305, because the layout id decides which binding type the cast
   * receives.
   */
  public static HomeSectionEntryLayout305Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionEntryLayout305Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding found for this layout id is this type or a subclass of
    // it.
    return (HomeSectionEntryLayout305Binding)bind(component, view, R.layout.home_section_entry_layout_305);
  }

  @NonNull
  public static HomeSectionEntryLayout305Binding inflate(@NonNull LayoutInflater inflater) {
    // The delegated overload inflates with a null parent and attachToRoot false, so the returned
    // root is detached and has no parent to resolve layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionEntryLayout305Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root straight away; false uses root only
    // to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSectionEntryLayout305Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeSectionEntryLayout305Binding)inflateInternal(inflater, R.layout.home_section_entry_layout_305, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeSectionEntryLayout305Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeSectionEntryLayout305Binding)inflateInternal(inflater, R.layout.home_section_entry_layout_305, null, false, component);
  }
}
