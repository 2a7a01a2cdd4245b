/*
 * Exposes the three views of R.layout.language_selector_entry: ivLock, languageType and
 * splitLineView. It also provides static bind and inflate entry points that forward that layout id
 * to ViewDataBinding.bind or inflateInternal, using DataBindingUtil's default component when none
 * is passed.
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

public abstract class LanguageSelectorEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView languageType;

  /**
   * Typed as TextView, like languageType, so code that treats it as another view type needs a cast
   * that matches the layout.
   */
  @NonNull
  public final TextView splitLineView;

  /**
   * The protected constructor takes views a subclass has already located, in the order ivLock,
   * languageType, splitLineView; the two TextViews share a type, so swapping them would still
   * compile.
   */
  protected LanguageSelectorEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLock, TextView languageType, TextView splitLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.languageType = languageType;
    this.splitLineView = splitLineView;
  }

  /**
   * The view should be the root of language_selector_entry, because that layout id selects the
   * binding type the cast expects.
   */
  public static LanguageSelectorEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSelectorEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguageSelectorEntryBinding)bind(component, view, R.layout.language_selector_entry);
  }

  @NonNull
  public static LanguageSelectorEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LanguageSelectorEntryBinding)inflateInternal(inflater, R.layout.language_selector_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageSelectorEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the root itself.
    return (LanguageSelectorEntryBinding)inflateInternal(inflater, R.layout.language_selector_entry, null, false, component);
  }
}
