// Stand-in for Google Ad Manager's AdManagerAdView, which no reachable registry serves (Google's Maven only): a plain FrameLayout.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) { super(context); }

    public void setAdListener(Object listener) {}

    public void destroy() { removeAllViews(); }
}
