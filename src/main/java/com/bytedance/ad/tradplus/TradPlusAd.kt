package com.bytedance.ad.tradplus

/** Marks a wrapper over a TradPlus ad object. */
interface TradPlusAd
