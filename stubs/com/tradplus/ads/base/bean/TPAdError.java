// Stand-in for TradPlus's TPAdError, which no registry serves.
package com.tradplus.ads.base.bean;

public class TPAdError {
    private final String errorMsg;

    public TPAdError(String errorMsg) { this.errorMsg = errorMsg; }

    public String getErrorMsg() { return errorMsg; }
}
