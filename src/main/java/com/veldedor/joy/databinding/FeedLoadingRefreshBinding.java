/*
 * Typed view holder for the feed_loading_refresh layout, with final fields for a
 * SmartRefreshLayout, a RecyclerView and a ClassicsFooter. It declares no bindable variables. All
 * inflate and bind overloads pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the subclass fills the fields from the views it has mapped.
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

public abstract class FeedLoadingRefreshBinding extends ViewDataBinding {

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * The subclass has already located these views, so this constructor stores them after the base
   * setup and does nothing else.
   */
  protected FeedLoadingRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, RecyclerView recyclerView, SmartRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
  }

  @NonNull
  public static FeedLoadingRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedLoadingRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedLoadingRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedLoadingRefreshBinding>inflateInternal(inflater, R.layout.feed_loading_refresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedLoadingRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<FeedLoadingRefreshBinding>inflateInternal(inflater, R.layout.feed_loading_refresh, null, false, component);
  }

  public static FeedLoadingRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedLoadingRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class registered for feed_loading_refresh
    // before the cast.
    return (FeedLoadingRefreshBinding)bind(component, view, R.layout.feed_loading_refresh);
  }
}
