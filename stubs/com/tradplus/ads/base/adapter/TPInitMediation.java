// Stand-in for TradPlus's TPInitMediation, which no registry serves: the init callback of a custom network.
package com.tradplus.ads.base.adapter;

public abstract class TPInitMediation {
    public interface InitCallback {
        void onSuccess();
        void onFailed(String code, String msg);
    }
}
