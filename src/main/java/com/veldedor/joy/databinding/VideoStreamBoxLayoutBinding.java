/*
 * Abstract binding for the video_stream_box_layout layout, exposing a single
 * VideoSceneContainerComponent as videoSceneView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout resource, and both bind overloads end in the
 * library's bind. The overloads without a component pass DataBindingUtil's default component, and
 * the subclass constructor supplies the field from the inflated tree.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;
import com.veldedor.joy.ui.widget.VideoSceneContainerComponent;

public abstract class VideoStreamBoxLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers can hold it for the binding's lifetime.
   */
  @NonNull
  public final VideoSceneContainerComponent videoSceneView;

  protected VideoStreamBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoSceneContainerComponent videoSceneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoSceneView = videoSceneView;
  }

  @NonNull
  public static VideoStreamBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoStreamBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStreamBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoStreamBoxLayoutBinding>inflateInternal(inflater, R.layout.video_stream_box_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoStreamBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached root view.
    return ViewDataBinding.<VideoStreamBoxLayoutBinding>inflateInternal(inflater, R.layout.video_stream_box_layout, null, false, component);
  }

  public static VideoStreamBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoStreamBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from video_stream_box_layout.
    return (VideoStreamBoxLayoutBinding)bind(component, view, R.layout.video_stream_box_layout);
  }
}
