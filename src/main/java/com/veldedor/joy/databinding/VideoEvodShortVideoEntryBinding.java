/*
 * Abstract binding for the video_evod_short_video_entry layout, exposing one VideoView. All four
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout resource, and both
 * bind overloads end in the library's bind. The overloads without a component supply
 * DataBindingUtil's default component, so callers only choose the inflater and, optionally, a
 * parent and whether to attach to it.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.player.playback.VideoView;
import com.veldedor.joy.R;

public abstract class VideoEvodShortVideoEntryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The subclass supplies the view it pulled from the inflated tree and its observable field
   * count.
   */
  protected VideoEvodShortVideoEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static VideoEvodShortVideoEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoEvodShortVideoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoEvodShortVideoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoEvodShortVideoEntryBinding>inflateInternal(inflater, R.layout.video_evod_short_video_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoEvodShortVideoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<VideoEvodShortVideoEntryBinding>inflateInternal(inflater, R.layout.video_evod_short_video_entry, null, false, component);
  }

  public static VideoEvodShortVideoEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoEvodShortVideoEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // video_evod_short_video_entry.
    return (VideoEvodShortVideoEntryBinding)bind(component, view, R.layout.video_evod_short_video_entry);
  }
}
