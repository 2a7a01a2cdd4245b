/*
 * Exposes the alert_decline_confirm layout as typed fields: title and content text, a scroll view,
 * a linear layout, and cancel and confirm buttons. Instances come from inflate, which creates the
 * tree, or bind, which wraps an existing one; each overload ends in a ViewDataBinding call with
 * that layout id. The class sets no listeners or text, so click handling and content are left to
 * callers.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public abstract class AlertDeclineConfirmBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatButton btnCancel;

	@NonNull
	public final AppCompatButton btnConfirm;

	@NonNull
	public final LinearLayout layout;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Arguments must come in this order; the two buttons share the type AppCompatButton, so
	 * swapping them would compile but wire each field to the other view.
	 */
	protected AlertDeclineConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton btnCancel, AppCompatButton btnConfirm, LinearLayout layout, ScrollView scrollView,
			TextView tvContent, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCancel = btnCancel;
		this.btnConfirm = btnConfirm;
		this.layout = layout;
		this.scrollView = scrollView;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static AlertDeclineConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AlertDeclineConfirmBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static AlertDeclineConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<AlertDeclineConfirmBinding>inflateInternal(inflater, R.layout.alert_decline_confirm, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static AlertDeclineConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<AlertDeclineConfirmBinding>inflateInternal(inflater, R.layout.alert_decline_confirm, null, false, component);
	}

	public static AlertDeclineConfirmBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AlertDeclineConfirmBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of alert_decline_confirm for this cast to hold.
		return (AlertDeclineConfirmBinding)bind(component, view, R.layout.alert_decline_confirm);
	}
}
