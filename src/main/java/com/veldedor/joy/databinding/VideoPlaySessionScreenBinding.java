/*
 * Abstract binding for the video_play_session_screen layout, exposing a FrameLayout named
 * rlInfoRoot and a VideoView. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with this layout resource, and the bind overloads end in the library's bind. The overloads
 * without a component substitute DataBindingUtil's default component. Both fields are final and
 * filled once by the subclass constructor from the inflated view tree.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.player.playback.VideoView;
import com.veldedor.joy.R;

public abstract class VideoPlaySessionScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rlInfoRoot;

  @NonNull
  public final VideoView videoView;

  /**
   * The argument order must match the subclass call: the FrameLayout first, then the VideoView.
   */
  protected VideoPlaySessionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rlInfoRoot, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInfoRoot = rlInfoRoot;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoPlaySessionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlaySessionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params even when attachToRoot is false, but only true adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlaySessionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlaySessionScreenBinding>inflateInternal(inflater, R.layout.video_play_session_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlaySessionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root whose layout params are not taken from any
    // parent.
    return ViewDataBinding.<VideoPlaySessionScreenBinding>inflateInternal(inflater, R.layout.video_play_session_screen, null, false, component);
  }

  public static VideoPlaySessionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaySessionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from video_play_session_screen, because the result is cast
    // to this type.
    return (VideoPlaySessionScreenBinding)bind(component, view, R.layout.video_play_session_screen);
  }
}
