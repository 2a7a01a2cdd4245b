// Stand-in for TaurusX's SDK entry, which no registry serves: init always succeeds.
package com.taurusx.tax.api;

import android.content.Context;

public class TaurusXAds {
    private static boolean inited;

    public static String getSdkVersion() { return "0-stand-in"; }

    public static void init(Context context, String appId) { inited = true; }

    public static boolean isInited() { return inited; }
}
