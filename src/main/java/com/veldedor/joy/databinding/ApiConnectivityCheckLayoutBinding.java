/*
 * Gives typed access to the five views of the api_connectivity_check_layout layout and offers
 * static factories that create that access. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both keyed
 * by R.layout.api_connectivity_check_layout. The data binding library therefore decides which
 * concrete subclass to build, and that subclass fills the final view fields once through the
 * protected constructor.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldedor.joy.R;

public abstract class ApiConnectivityCheckLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final CheckBox cbIncludeWrites;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextView tvSummary;

  /**
   * Only a subclass can call this. _localFieldCount tells the base class how many observable slots
   * to reserve, and each view argument is stored unchanged, so it must be the matching view from
   * this layout.
   */
  protected ApiConnectivityCheckLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStart, Button btnStop, CheckBox cbIncludeWrites,
      RecyclerView rvResults, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.cbIncludeWrites = cbIncludeWrites;
    this.rvResults = rvResults;
    this.tvSummary = tvSummary;
  }

  /**
   * With no parent, the root element's layout_* attributes are not turned into layout params,
   * because LayoutInflater needs a parent for that.
   */
  @NonNull
  public static ApiConnectivityCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false still lets the parent's layout params apply, while
   * leaving the caller to add the view.
   */
  @NonNull
  public static ApiConnectivityCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApiConnectivityCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApiConnectivityCheckLayoutBinding>inflateInternal(inflater, R.layout.api_connectivity_check_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApiConnectivityCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApiConnectivityCheckLayoutBinding>inflateInternal(inflater, R.layout.api_connectivity_check_layout, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout; it returns the binding the library
   * builds for that layout, cast to this type.
   */
  public static ApiConnectivityCheckLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApiConnectivityCheckLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ApiConnectivityCheckLayoutBinding)bind(component, view, R.layout.api_connectivity_check_layout);
  }
}
