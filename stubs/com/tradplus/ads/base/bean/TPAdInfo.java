// Stand-in for TradPlus's TPAdInfo, which no registry serves: which source filled an ad and at what eCPM.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adSourceName;
    public String ecpm;
    public String ecpmPrecision;
}
