// Stand-in for TaurusX's MediaView, which no registry serves: a plain FrameLayout.
package com.taurusx.tax.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }
}
