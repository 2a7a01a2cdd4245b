// Stand-in for TradPlus's TPResult, which no registry serves: the mix winner is the first unit whose ad is loaded, else the list as given.
package com.tradplus.ads.mgr;

import com.tradplus.ads.base.bean.MixAdInfo;
import java.util.ArrayList;
import java.util.List;

public class TPResult {
    public List<MixAdInfo> handleMix(List<MixAdInfo> list) {
        List<MixAdInfo> out = new ArrayList<>();
        for (MixAdInfo i : list) if (TPAdMgr.isLoaded(i.getAdUnitId())) out.add(i);
        for (MixAdInfo i : list) if (!out.contains(i)) out.add(i);
        return out;
    }
}
