// Stand-in for TradPlus's TPNativeAdRender, which no registry serves: the host builds the ad's view from its assets.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import java.util.ArrayList;

public abstract class TPNativeAdRender {
    private final ArrayList<View> clickViews = new ArrayList<>();

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView view);

    /**
     * This stub keeps only clickable views; TradPlus's render also records every asset view it is
     * given.
     */
    private void add(View v, boolean click) { if (v != null && click) clickViews.add(v); }

    public void setImageView(ImageView v, boolean click) { add(v, click); }
    public void setIconView(ImageView v, boolean click) { add(v, click); }
    public void setTitleView(TextView v, boolean click) { add(v, click); }
    public void setSubTitleView(TextView v, boolean click) { add(v, click); }
    public void setCallToActionView(TextView v, boolean click) { add(v, click); }
    public void setAdChoicesContainer(FrameLayout v, boolean click) { add(v, click); }

    public ArrayList<View> getClickViews() { return clickViews; }
}
