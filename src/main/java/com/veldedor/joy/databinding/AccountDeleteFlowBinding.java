/*
 * Exposes the views of the account_delete_flow layout as final typed fields: a title and top
 * image, four row views, an agreement container with its check image and text, and a delete text
 * view. Callers get an instance through inflate, which creates the view tree from the layout, or
 * bind, which wraps a tree already inflated from it; both go through ViewDataBinding with the same
 * layout id. The four row fields are typed as plain View, so only View methods are available on
 * them without a cast.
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

public abstract class AccountDeleteFlowBinding extends ViewDataBinding {

	@NonNull
	public final TextView agreeContent;

	@NonNull
	public final ImageView ivCheck;

	@NonNull
	public final ImageView ivTopBg;

	@NonNull
	public final View llAccountData;

	@NonNull
	public final LinearLayout llAgreeContainer;

	@NonNull
	public final View llBalance;

	@NonNull
	public final View llHistory;

	@NonNull
	public final View llThirdAccount;

	@NonNull
	public final TextView tvDelete;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The views arrive already resolved from the layout; _localFieldCount tells the base class how
	 * many observable fields it tracks, and the subclass in this package passes 0.
	 */
	protected AccountDeleteFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView agreeContent, ImageView ivCheck, ImageView ivTopBg, View llAccountData,
			LinearLayout llAgreeContainer, View llBalance, View llHistory, View llThirdAccount, TextView tvDelete,
			TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.agreeContent = agreeContent;
		this.ivCheck = ivCheck;
		this.ivTopBg = ivTopBg;
		this.llAccountData = llAccountData;
		this.llAgreeContainer = llAgreeContainer;
		this.llBalance = llBalance;
		this.llHistory = llHistory;
		this.llThirdAccount = llThirdAccount;
		this.tvDelete = tvDelete;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static AccountDeleteFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AccountDeleteFlowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static AccountDeleteFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<AccountDeleteFlowBinding>inflateInternal(inflater, R.layout.account_delete_flow, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static AccountDeleteFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the root gets no layout params from a parent and stays
		// detached until the caller adds it somewhere.
		return ViewDataBinding.<AccountDeleteFlowBinding>inflateInternal(inflater, R.layout.account_delete_flow, null, false, component);
	}

	public static AccountDeleteFlowBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AccountDeleteFlowBinding bind(@NonNull View view, @Nullable Object component) {
		return (AccountDeleteFlowBinding)bind(component, view, R.layout.account_delete_flow);
	}
}
