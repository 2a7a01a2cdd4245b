// Typed access to the views of video_card_entry.
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.veldedor.joy.R;

public abstract class VideoCardEntryBinding extends ViewDataBinding {
  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding;
   * VideoCardEntryBindingImpl passes 0 because it watches nothing.
   */
  protected VideoCardEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload, so
   * every inflate path ends in inflateInternal with R.layout.video_card_entry.
   */
  @NonNull
  public static VideoCardEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload that passes
   * null and false.
   */
  @NonNull
  public static VideoCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCardEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a non-null root and false,
    // root only supplies layout params.
    return ViewDataBinding.<VideoCardEntryBinding>inflateInternal(inflater, R.layout.video_card_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoCardEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCardEntryBinding>inflateInternal(inflater, R.layout.video_card_entry, null, false, component);
  }

  /**
   * Wraps a view already inflated from video_card_entry instead of inflating a new one.
   */
  public static VideoCardEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCardEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the lookup is keyed by
    // R.layout.video_card_entry.
    return (VideoCardEntryBinding)bind(component, view, R.layout.video_card_entry);
  }
}
