// Stand-in for TradPlus's TPRewardAdapter, which no registry serves: the base a custom network's adapter of this format extends.
package com.tradplus.ads.base.adapter.reward;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPRewardAdapter extends TPBaseAdapter {}
