/*
 * Binds the action_confirm_popup layout to five typed text views: a title, cancel and confirm
 * views, and two split-line views. Instances come from inflate, which builds the tree from the
 * layout, or bind, which wraps a tree that already exists. All overloads end in ViewDataBinding
 * calls with that layout id, and the short ones supply the default component.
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

public abstract class ActionConfirmPopupBinding extends ViewDataBinding {

	@NonNull
	public final TextView splitLineH;

	@NonNull
	public final TextView splitLineV;

	@NonNull
	public final TextView tvCancel;

	@NonNull
	public final TextView tvConfirm;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The split lines are held as TextView like the other fields, so whatever view the layout uses
	 * for them must be a TextView.
	 */
	protected ActionConfirmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView splitLineH,
			TextView splitLineV, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.splitLineH = splitLineH;
		this.splitLineV = splitLineV;
		this.tvCancel = tvCancel;
		this.tvConfirm = tvConfirm;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static ActionConfirmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses whatever component DataBindingUtil currently holds as its default, which is null if
		// none was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActionConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActionConfirmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActionConfirmPopupBinding>inflateInternal(inflater, R.layout.action_confirm_popup, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActionConfirmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActionConfirmPopupBinding>inflateInternal(inflater, R.layout.action_confirm_popup, null, false, component);
	}

	public static ActionConfirmPopupBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActionConfirmPopupBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from action_confirm_popup; the binding returned for it is cast to
		// this type.
		return (ActionConfirmPopupBinding)bind(component, view, R.layout.action_confirm_popup);
	}
}
