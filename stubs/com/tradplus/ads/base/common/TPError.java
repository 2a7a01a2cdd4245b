// Stand-in for TradPlus's TPError, which no registry serves: an adapter's error.
package com.tradplus.ads.base.common;

public class TPError {
    private String errorMsg, errorCode;

    public TPError(String msg) { errorMsg = msg; }

    public void setErrorCode(String code) { errorCode = code; }

    public void setTpErrorCode(String code) { errorCode = code; }

    public void setErrorMessage(String msg) { errorMsg = msg; }

    public String getErrorCode() { return errorCode; }

    public String getErrorMsg() { return errorMsg; }
}
