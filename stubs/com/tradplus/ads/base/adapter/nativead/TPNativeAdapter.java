// Stand-in for TradPlus's TPNativeAdapter, which no registry serves: the base a custom network's adapter of this format extends.
package com.tradplus.ads.base.adapter.nativead;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPNativeAdapter extends TPBaseAdapter {}
