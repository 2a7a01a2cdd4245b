/*
 * Wraps the cover image and the title, label and intro text views of the channel_selector_entry
 * layout as final fields. A concrete subclass fills these fields after mapping the layout. Static
 * factories produce an instance by inflating channel_selector_entry through
 * ViewDataBinding.inflateInternal, or by binding a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class ChannelSelectorEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the grid entry binding, no root container field is exposed here. Callers reach the root
   * through getRoot().
   */
  protected ChannelSelectorEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvIntro, TextView tvLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvIntro = tvIntro;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChannelSelectorEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelSelectorEntryBinding>inflateInternal(inflater, R.layout.channel_selector_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelSelectorEntryBinding>inflateInternal(inflater, R.layout.channel_selector_entry, null, false, component);
  }

  public static ChannelSelectorEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelSelectorEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid only when the view's binding was created for channel_selector_entry.
    return (ChannelSelectorEntryBinding)bind(component, view, R.layout.channel_selector_entry);
  }
}
