// Stand-in for Mintegral's MBBannerView, which no registry serves: a plain FrameLayout.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    public MBBannerView(Context context) { super(context); }

    public void setBannerAdListener(Object listener) {}

    public void release() { removeAllViews(); }
}
