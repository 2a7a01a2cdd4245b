/*
 * Exposes the four views of a list panel: a SmartRefreshLayout wrapping a RecyclerView, a
 * ClassicsFooter and a separate status view. The fields are set once by a concrete subclass such
 * as ChannelPanelContainerBindingImpl, which resolves them from the layout. The static inflate and
 * bind overloads reach ViewDataBinding with R.layout.channel_panel_container, supplying the
 * default component when none is given.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldedor.joy.R;

public abstract class ChannelPanelContainerBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final View statusView;

  /**
   * Argument order is footer, list, refresh layout, status view. A subclass must pass the views in
   * this order or the fields hold the wrong types.
   */
  protected ChannelPanelContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, RecyclerView recyclerView,
      SmartRefreshLayout srRefresh, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
    this.statusView = statusView;
  }

  @NonNull
  public static ChannelPanelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelPanelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelPanelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelPanelContainerBinding>inflateInternal(inflater, R.layout.channel_panel_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelPanelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ChannelPanelContainerBinding>inflateInternal(inflater, R.layout.channel_panel_container, null, false, component);
  }

  public static ChannelPanelContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelPanelContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from channel_panel_container and casts it to this
    // type.
    return (ChannelPanelContainerBinding)bind(component, view, R.layout.channel_panel_container);
  }
}
