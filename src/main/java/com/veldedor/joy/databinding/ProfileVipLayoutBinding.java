/*
 * Holds a typed reference to the single RecyclerView, memberRecyclerView, in the
 * profile_vip_layout resource. Instances come from inflate, which builds the view tree from that
 * layout id, or from bind, which wraps a tree that already exists. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards, so all of them
 * meet the same two calls into ViewDataBinding. The returned object is a concrete subclass; this
 * type only fixes the field and the factory methods.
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

import com.veldedor.joy.R;

public abstract class ProfileVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView memberRecyclerView;

  /**
   * Keeps only the list view; whatever feeds the list and sets its layout manager has to be done
   * by the caller through memberRecyclerView.
   */
  protected ProfileVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView memberRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberRecyclerView = memberRecyclerView;
  }

  @NonNull
  public static ProfileVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null for root behaves like the single-argument inflate: nothing is attached and the
    // root XML layout params are dropped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileVipLayoutBinding>inflateInternal(inflater, R.layout.profile_vip_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileVipLayoutBinding>inflateInternal(inflater, R.layout.profile_vip_layout, null, false, component);
  }

  public static ProfileVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileVipLayoutBinding)bind(component, view, R.layout.profile_vip_layout);
  }
}
