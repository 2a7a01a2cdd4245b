/*
 * Gives typed access to the views of the related_content_item layout and creates these bindings in
 * two ways: by inflating that layout, or by wrapping a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.related_content_item.
 * Both bind overloads end in the inherited bind call with the same id. The object returned is
 * therefore the concrete binding the data binding library picks for that layout, not this abstract
 * type.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class RelatedContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a subclass can create an instance. The four final references are set once
   * here, so callers can keep them for as long as they keep the binding.
   */
  protected RelatedContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView ivCover, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivCover = ivCover;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component and delegates to the two-argument overload, which
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedContentItemBinding>inflateInternal(inflater, R.layout.related_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The layout id is written in both inflateInternal calls and
    // in the bind call, so renaming the layout means changing all three.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<RelatedContentItemBinding>inflateInternal(inflater, R.layout.related_content_item, null, false, component);
  }

  public static RelatedContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for related_content_item.
    return (RelatedContentItemBinding)bind(component, view, R.layout.related_content_item);
  }
}
