/*
 * Holds the two image views of short_video_sub_guide_dialog and offers the usual ways to obtain
 * the binding: inflating the layout, or binding a view that already exists. The component-free
 * overloads insert the default data binding component and call the overloads that take a
 * component. Those overloads hand R.layout.short_video_sub_guide_dialog to the inherited
 * machinery.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class ShortVideoSubGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView subImg;

  /**
   * Protected, so only subclasses construct it. ivClose and subImg are final and set exactly once.
   */
  protected ShortVideoSubGuideDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView subImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.subImg = subImg;
  }

  @NonNull
  public static ShortVideoSubGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortVideoSubGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors the caller's parent and attach choice. The parent can supply layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<ShortVideoSubGuideDialogBinding>inflateInternal(inflater, R.layout.short_video_sub_guide_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShortVideoSubGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortVideoSubGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ShortVideoSubGuideDialogBinding>inflateInternal(inflater, R.layout.short_video_sub_guide_dialog, null, false, component);
  }

  public static ShortVideoSubGuideDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortVideoSubGuideDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited bind result, so the view must belong to short_video_sub_guide_dialog.
    return (ShortVideoSubGuideDialogBinding)bind(component, view, R.layout.short_video_sub_guide_dialog);
  }
}
