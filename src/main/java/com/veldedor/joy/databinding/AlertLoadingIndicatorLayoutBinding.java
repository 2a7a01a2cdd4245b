/*
 * Binds the alert_loading_indicator_layout layout to its one text view, tvLoading. Inflate creates
 * the view tree from the layout, bind wraps one that already exists, and both reach
 * ViewDataBinding with that layout id, the short forms using the default component from
 * DataBindingUtil.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class AlertLoadingIndicatorLayoutBinding extends ViewDataBinding {

	@NonNull
	public final TextView tvLoading;

	/**
	 * tvLoading is stored once here; setting or changing its text is up to the caller.
	 */
	protected AlertLoadingIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView tvLoading) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvLoading = tvLoading;
	}

	@NonNull
	public static AlertLoadingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// With attachToRoot false the inflated root is returned and the caller must add it; root
		// still provides layout params if it is given.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AlertLoadingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static AlertLoadingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<AlertLoadingIndicatorLayoutBinding>inflateInternal(inflater, R.layout.alert_loading_indicator_layout, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static AlertLoadingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passing null as the parent yields a detached root with no layout params from a parent.
		return ViewDataBinding.<AlertLoadingIndicatorLayoutBinding>inflateInternal(inflater, R.layout.alert_loading_indicator_layout, null, false, component);
	}

	public static AlertLoadingIndicatorLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AlertLoadingIndicatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of an alert_loading_indicator_layout inflation for the cast to
		// hold.
		return (AlertLoadingIndicatorLayoutBinding)bind(component, view, R.layout.alert_loading_indicator_layout);
	}
}
