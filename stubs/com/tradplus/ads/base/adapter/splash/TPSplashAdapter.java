// Stand-in for TradPlus's TPSplashAdapter, which no registry serves: the base a custom network's adapter of this format extends.
package com.tradplus.ads.base.adapter.splash;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPSplashAdapter extends TPBaseAdapter {}
