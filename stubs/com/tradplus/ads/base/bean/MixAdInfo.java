// Stand-in for TradPlus's MixAdInfo, which no registry serves: one ad unit in a mix request.
package com.tradplus.ads.base.bean;

public class MixAdInfo {
    private String adUnitId;

    public void setAdUnitId(String id) { adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }
}
