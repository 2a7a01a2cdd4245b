/*
 * Typed view holder for the home_common_book_layout layout, with final fields for llBook, the
 * image iv, the text tv and the text tvTag. It declares no bindable variable. Every inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class HomeCommonBookLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTag;

  protected HomeCommonBookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llBook, TextView tv, TextView tvTag) {
    // The base setup runs first, and then the four located views are stored as they were passed
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llBook = llBook;
    this.tv = tv;
    this.tvTag = tvTag;
  }

  @NonNull
  public static HomeCommonBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and takes the path with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCommonBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommonBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommonBookLayoutBinding>inflateInternal(inflater, R.layout.home_common_book_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCommonBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, so the caller must add it to a view tree.
    return ViewDataBinding.<HomeCommonBookLayoutBinding>inflateInternal(inflater, R.layout.home_common_book_layout, null, false, component);
  }

  public static HomeCommonBookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommonBookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class create the matching binding class, and the result is cast
    // to this type.
    return (HomeCommonBookLayoutBinding)bind(component, view, R.layout.home_common_book_layout);
  }
}
