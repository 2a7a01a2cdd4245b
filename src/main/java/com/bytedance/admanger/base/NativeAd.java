/*
 * Native ad contract: register a listener, then show it using a layout id.
 */
package com.bytedance.admanger.base;

public interface NativeAd extends BaseAd {
    void setAdListener(BaseAd.AdListener listener);

    void show(int layoutId);
}
