// Stand-in for TradPlus's DeviceUtils, which no registry serves.
package com.tradplus.ads.common.util;

import android.content.Context;

public class DeviceUtils {
    public static int dip2px(Context c, int dp) { return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f); }
}
