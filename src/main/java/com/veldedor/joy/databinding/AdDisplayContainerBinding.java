/*
 * Holds the containers of the ad_display_container layout: a frame for banner ads, a native ad
 * layout, a card for a pop-up native ad, a relative layout for video ads and a plain view named
 * touchBlocker. Inflate creates the tree from the layout and bind wraps an existing one, each
 * passing that layout id to ViewDataBinding. The fields are final, so code that swaps ads in must
 * change the children of these containers, not the fields.
 */
package com.veldedor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.veldedor.joy.R;

public abstract class AdDisplayContainerBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout bannerAdContainer;

	@NonNull
	public final NativeAdLayout nativeAdContainer;

	@NonNull
	public final CardView popNativeAd;

	/**
	 * Typed as plain View, so only View methods apply to it without a cast.
	 */
	@NonNull
	public final View touchBlocker;

	@NonNull
	public final RelativeLayout videoAdContainer;

	protected AdDisplayContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout bannerAdContainer, NativeAdLayout nativeAdContainer, CardView popNativeAd,
			View touchBlocker, RelativeLayout videoAdContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bannerAdContainer = bannerAdContainer;
		this.nativeAdContainer = nativeAdContainer;
		this.popNativeAd = popNativeAd;
		this.touchBlocker = touchBlocker;
		this.videoAdContainer = videoAdContainer;
	}

	@NonNull
	public static AdDisplayContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// With attachToRoot true the inflated root is added to root; with false root only supplies
		// layout params, and it may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AdDisplayContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static AdDisplayContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<AdDisplayContainerBinding>inflateInternal(inflater, R.layout.ad_display_container, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static AdDisplayContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the caller receives a detached root and must add it to a
		// container itself.
		return ViewDataBinding.<AdDisplayContainerBinding>inflateInternal(inflater, R.layout.ad_display_container, null, false, component);
	}

	public static AdDisplayContainerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AdDisplayContainerBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when view is the root of an ad_display_container inflation.
		return (AdDisplayContainerBinding)bind(component, view, R.layout.ad_display_container);
	}
}
