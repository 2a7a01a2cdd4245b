// Stand-in for TaurusX's TaurusXAdError, which no registry serves.
package com.taurusx.tax.api;

public class TaurusXAdError {
    private final int code;
    private final String message;

    public TaurusXAdError(int code, String message) { this.code = code; this.message = message; }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
