// Stand-in for the video engine's subtitle callback, which no registry serves.
package com.ss.ttvideoengine;

public interface SubInfoCallBack {
    void onSubInfoCallback(int code, String info);
    void onSubLoadFinished(int success);
    void onSubLoadFinished2(int success, String info);
    void onSubPathInfo(String paths, com.ss.ttvideoengine.utils.Error error);
    void onSubSwitchCompleted(int success, int subId);
}
