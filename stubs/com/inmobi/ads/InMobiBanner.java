// Stand-in for InMobi's InMobiBanner; Maven Central serves only InMobi 7.2.7, which lacks AdMetaInfo: a plain FrameLayout.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class InMobiBanner extends FrameLayout {
    public InMobiBanner(Context context) { super(context); }

    public void destroy() { removeAllViews(); }
}
