// Stand-in for TradPlus's GlobalTradPlus, which no registry serves: the app context and the last activity an ad object was made with.
package com.tradplus.ads.base;

import android.app.Activity;
import android.content.Context;

public class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    private Context context;
    private Activity activity;

    public static GlobalTradPlus getInstance() { return INSTANCE; }

    public Context getContext() { return context; }

    public Activity getActivity() { return activity; }

    public void refreshContext(Context c) {
        if (c == null) return;
        context = c.getApplicationContext();
        if (c instanceof Activity) activity = (Activity) c;
    }
}
