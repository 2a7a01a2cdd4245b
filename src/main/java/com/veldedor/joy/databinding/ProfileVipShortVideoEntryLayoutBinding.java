/*
 * Exposes the cover ImageView and the book name TextView of the
 * profile_vip_short_video_entry_layout resource. A caller either inflates the layout with one of
 * the inflate overloads or hands an existing view to bind. Short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate, so only the component-taking forms actually
 * pass the layout id to ViewDataBinding. What comes back is a concrete subclass of this abstract
 * class.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class ProfileVipShortVideoEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookName;

  /**
   * ivCover and tvBookName are final and set once here, so reusing this binding for another item
   * means changing the contents of these views, not swapping the references.
   */
  protected ProfileVipShortVideoEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ProfileVipShortVideoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileVipShortVideoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root at once; false only uses root to build layout
    // params, which are then applied when the view is added later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileVipShortVideoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileVipShortVideoEntryLayoutBinding>inflateInternal(inflater, R.layout.profile_vip_short_video_entry_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileVipShortVideoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileVipShortVideoEntryLayoutBinding>inflateInternal(inflater, R.layout.profile_vip_short_video_entry_layout, null, false, component);
  }

  public static ProfileVipShortVideoEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileVipShortVideoEntryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding with the profile_vip_short_video_entry_layout id, so a view from any
    // other layout does not yield this type.
    return (ProfileVipShortVideoEntryLayoutBinding)bind(component, view, R.layout.profile_vip_short_video_entry_layout);
  }
}
