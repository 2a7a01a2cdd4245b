/*
 * Gives typed access to the three text views of the account_delete_complete_dialog layout, either
 * by inflating that layout or by attaching to a view already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding call with that layout id, and the shorter overloads
 * first fill in the default binding component from DataBindingUtil. The view fields are assigned
 * once in the constructor and never change afterwards.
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

public abstract class AccountDeleteCompleteDialogBinding extends ViewDataBinding {

	@NonNull
	public final TextView tvClose;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvTitle;

	protected AccountDeleteCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView tvClose, TextView tvContent, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvClose = tvClose;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static AccountDeleteCompleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Passing a parent lets the inflated root take its layout params from it; the view is only
		// added to that parent when attachToRoot is true, and root may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AccountDeleteCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static AccountDeleteCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<AccountDeleteCompleteDialogBinding>inflateInternal(inflater, R.layout.account_delete_complete_dialog, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static AccountDeleteCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<AccountDeleteCompleteDialogBinding>inflateInternal(inflater, R.layout.account_delete_complete_dialog, null, false, component);
	}

	public static AccountDeleteCompleteDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AccountDeleteCompleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of an account_delete_complete_dialog inflation, and the cast
		// assumes the binding found for that layout is of this type.
		return (AccountDeleteCompleteDialogBinding)bind(component, view, R.layout.account_delete_complete_dialog);
	}
}
