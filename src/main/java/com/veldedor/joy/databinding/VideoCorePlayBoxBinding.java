/*
 * Abstract binding for the video_core_play_box layout. It exposes the root ConstraintLayout, a
 * status bar view and the scene display widget, plus two nested bindings for included layouts.
 * Every inflate overload ends in inflateInternal with this layout resource, and both bind
 * overloads end in the library's bind with it. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;
import com.veldedor.joy.ui.widget.DramaVideoSceneDisplay;

public abstract class VideoCorePlayBoxBinding extends ViewDataBinding {
  /**
   * Holds a binding for an included layout rather than a view; subDialog is the same kind of
   * field. All fields are final and set once in the constructor.
   */
  @NonNull
  public final AdDisplayContainerBinding adLayout;

  @NonNull
  public final ConstraintLayout appBaseLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ShortVideoSubGuideDialogBinding subDialog;

  @NonNull
  public final DramaVideoSceneDisplay videoSceneView;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * passes 2, one for each nested binding.
   */
  protected VideoCorePlayBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdDisplayContainerBinding adLayout, ConstraintLayout appBaseLayout, View statusBarView,
      ShortVideoSubGuideDialogBinding subDialog, DramaVideoSceneDisplay videoSceneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.appBaseLayout = appBaseLayout;
    this.statusBarView = statusBarView;
    this.subDialog = subDialog;
    this.videoSceneView = videoSceneView;
  }

  @NonNull
  public static VideoCorePlayBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCorePlayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view is attached to root follows attachToRoot. A non-null root still supplies
    // layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCorePlayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCorePlayBoxBinding>inflateInternal(inflater, R.layout.video_core_play_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoCorePlayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<VideoCorePlayBoxBinding>inflateInternal(inflater, R.layout.video_core_play_box, null, false, component);
  }

  public static VideoCorePlayBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCorePlayBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // video_core_play_box.
    return (VideoCorePlayBoxBinding)bind(component, view, R.layout.video_core_play_box);
  }
}
