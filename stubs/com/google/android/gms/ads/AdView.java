// Stand-in for Google Mobile Ads' AdView, which no reachable registry serves (Google's Maven only): a plain FrameLayout.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public void setAdListener(Object listener) {}

    public void destroy() { removeAllViews(); }
}
