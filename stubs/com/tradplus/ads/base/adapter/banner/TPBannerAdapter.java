// Stand-in for TradPlus's TPBannerAdapter, which no registry serves: the base a custom network's adapter of this format extends.
package com.tradplus.ads.base.adapter.banner;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPBannerAdapter extends TPBaseAdapter {}
