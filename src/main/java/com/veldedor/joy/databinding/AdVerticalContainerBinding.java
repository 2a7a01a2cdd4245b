/*
 * Wraps the ad_vertical_container layout, whose one named view is the ConstraintLayout
 * adContainer. Inflate builds the view tree and bind attaches to one already built, both through
 * ViewDataBinding with that layout id. The overloads without a component take the default one from
 * DataBindingUtil.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class AdVerticalContainerBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout adContainer;

	/**
	 * adContainer is set once here and stays fixed for the whole life of the binding.
	 */
	protected AdVerticalContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout adContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
	}

	@NonNull
	public static AdVerticalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Forwards with the default component; attachToRoot decides whether the inflated root is
		// added to root or only sized by it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AdVerticalContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static AdVerticalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<AdVerticalContainerBinding>inflateInternal(inflater, R.layout.ad_vertical_container, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static AdVerticalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the root is returned detached and without layout params from a
		// parent.
		return ViewDataBinding.<AdVerticalContainerBinding>inflateInternal(inflater, R.layout.ad_vertical_container, null, false, component);
	}

	public static AdVerticalContainerBinding bind(@NonNull View view) {
		// Pass the root view produced by the ad_vertical_container layout, not one of its
		// children.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AdVerticalContainerBinding bind(@NonNull View view, @Nullable Object component) {
		return (AdVerticalContainerBinding)bind(component, view, R.layout.ad_vertical_container);
	}
}
