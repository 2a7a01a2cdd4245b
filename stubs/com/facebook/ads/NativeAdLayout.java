// Stand-in for Audience Network's NativeAdLayout, which no registry serves here: a plain FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) { this(context, null); }

    public NativeAdLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
