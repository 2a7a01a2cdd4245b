package com.tradplus.ads.inmobix;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.tradplus.ads.base.common.TPError;

/** Turns an InMobi request status into a TradPlus error. */
public class InmobiErrorUtils {
    public static TPError getTPError(InMobiAdRequestStatus status) {
        TPError error = new TPError("Network load failed");
        if (status != null) {
            error.setErrorMessage(status.getMessage());
        }
        return error;
    }
}
