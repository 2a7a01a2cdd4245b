/*
 * Banner contract: a single BaseAd.AdListener plus a no-argument show.
 */
package com.bytedance.admanger.base;

public interface BannerAd extends BaseAd {
    void setAdListener(BaseAd.AdListener listener);

    void show();
}
