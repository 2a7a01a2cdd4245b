// Stand-in for TradPlus's TPInterstitialAdapter, which no registry serves: the base a custom network's adapter of this format extends.
package com.tradplus.ads.base.adapter.interstitial;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPInterstitialAdapter extends TPBaseAdapter {}
