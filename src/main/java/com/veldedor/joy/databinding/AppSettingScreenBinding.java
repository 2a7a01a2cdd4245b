/*
 * Gives typed access to the views of app_setting_screen: rating, clear-cache and delete-account
 * rows with their arrows, dividers and labels. It also holds a UserAccountVM view model.
 * setViewModel is left abstract so the concrete subclass can mark its bindings dirty when the
 * model changes, while getViewModel only reads the protected field that the subclass writes. The
 * static inflate and bind factories resolve through the data binding library with
 * R.layout.app_setting_screen.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;
import com.veldedor.joy.ui.vm.UserAccountVM;

public abstract class AppSettingScreenBinding extends ViewDataBinding {
  @NonNull
  public final View dividerClear;

  @NonNull
  public final View dividerRating;

  @NonNull
  public final ImageView ivDelArrow;

  @NonNull
  public final ImageView ivRatingArrow;

  @NonNull
  public final ConstraintLayout llClearCache;

  @NonNull
  public final ConstraintLayout llDelAccount;

  @NonNull
  public final ConstraintLayout llRatingRoot;

  /**
   * AppSettingScreenBindingImpl writes the view model's cache-size text into this view; none of
   * the other views here receives a bound value.
   */
  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSwitchAccount;

  @Bindable
  protected UserAccountVM mViewModel;

  protected AppSettingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerClear, View dividerRating, ImageView ivDelArrow, ImageView ivRatingArrow,
      ConstraintLayout llClearCache, ConstraintLayout llDelAccount,
      ConstraintLayout llRatingRoot, TextView tvCacheSize, TextView tvClear, TextView tvLogout,
      TextView tvRating, TextView tvSwitchAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerClear = dividerClear;
    this.dividerRating = dividerRating;
    this.ivDelArrow = ivDelArrow;
    this.ivRatingArrow = ivRatingArrow;
    this.llClearCache = llClearCache;
    this.llDelAccount = llDelAccount;
    this.llRatingRoot = llRatingRoot;
    this.tvCacheSize = tvCacheSize;
    this.tvClear = tvClear;
    this.tvLogout = tvLogout;
    this.tvRating = tvRating;
    this.tvSwitchAccount = tvSwitchAccount;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, which keeps getViewModel
   * and the bound text in step.
   */
  public abstract void setViewModel(@Nullable UserAccountVM viewModel);

  @Nullable
  public UserAccountVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppSettingScreenBinding>inflateInternal(inflater, R.layout.app_setting_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppSettingScreenBinding>inflateInternal(inflater, R.layout.app_setting_screen, null, false, component);
  }

  /**
   * Works on a view already inflated from app_setting_screen. It sets no view model, so the caller
   * still has to call setViewModel.
   */
  public static AppSettingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppSettingScreenBinding)bind(component, view, R.layout.app_setting_screen);
  }
}
