/*
 * Exposes the container, the edit field and the limit label of restricted_edittext_layout as typed
 * references. It builds the binding either by inflating that layout or by binding an existing view
 * tree. The simple inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that take a component. Those forms are the only places that
 * call into ViewDataBinding, each with R.layout.restricted_edittext_layout.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class RestrictedEdittextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuggestions;

  @NonNull
  public final EditText etSuggestions;

  @NonNull
  public final TextView tvWordsLimit;

  /**
   * Only subclasses construct this. The three views are assigned once and never change afterwards,
   * so code that reads etSuggestions or tvWordsLimit always sees the same widgets.
   */
  protected RestrictedEdittextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSuggestions, EditText etSuggestions,
      TextView tvWordsLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuggestions = clSuggestions;
    this.etSuggestions = etSuggestions;
    this.tvWordsLimit = tvWordsLimit;
  }

  @NonNull
  public static RestrictedEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictedEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the inflated tree is added to a parent or
    // only uses it for layout params.
    return ViewDataBinding.<RestrictedEdittextLayoutBinding>inflateInternal(inflater, R.layout.restricted_edittext_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictedEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictedEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has to be attached by whoever requested it.
    return ViewDataBinding.<RestrictedEdittextLayoutBinding>inflateInternal(inflater, R.layout.restricted_edittext_layout, null, false, component);
  }

  public static RestrictedEdittextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictedEdittextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this type, which depends on the view having been
    // inflated from restricted_edittext_layout.
    return (RestrictedEdittextLayoutBinding)bind(component, view, R.layout.restricted_edittext_layout);
  }
}
