package com.veldedor.joy.ui.adapter

import com.bytedance.ad.tradplus.TPNativeAd
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd

/** A loaded home native ad placed among the books of the discover grid. */
class NativeAdItem(val ad: TPCustomNativeAd, val nativeAd: TPNativeAd)
