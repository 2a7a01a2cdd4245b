// Stand-in for TradPlus's TPNativeAdView, which no registry serves: the assets of a native ad.
package com.tradplus.ads.base.adapter.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;

public class TPNativeAdView {
    private View mediaView;
    /**
     * The two Drawables have no setters, so their getters always give null, unlike TradPlus, which
     * has setters.
     */
    private Drawable mainImage, iconImage;
    private String mainImageUrl, iconImageUrl, title, subTitle, callToAction;

    public View getMediaView() { return mediaView; }
    public void setMediaView(View v) { mediaView = v; }
    public Drawable getMainImage() { return mainImage; }
    public Drawable getIconImage() { return iconImage; }
    public String getMainImageUrl() { return mainImageUrl; }
    public void setMainImageUrl(String s) { mainImageUrl = s; }
    public String getIconImageUrl() { return iconImageUrl; }
    public void setIconImageUrl(String s) { iconImageUrl = s; }
    public String getTitle() { return title; }
    public void setTitle(String s) { title = s; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String s) { subTitle = s; }
    public String getCallToAction() { return callToAction; }
    public void setCallToAction(String s) { callToAction = s; }
}
