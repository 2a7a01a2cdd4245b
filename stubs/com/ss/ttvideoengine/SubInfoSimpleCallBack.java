// Stand-in for the video engine's no-op subtitle callback, which no registry serves.
package com.ss.ttvideoengine;

public class SubInfoSimpleCallBack implements SubInfoCallBack {
    public void onSubInfoCallback(int code, String info) {}
    public void onSubLoadFinished(int success) {}
    public void onSubLoadFinished2(int success, String info) {}
    public void onSubPathInfo(String paths, com.ss.ttvideoengine.utils.Error error) {}
    public void onSubSwitchCompleted(int success, int subId) {}
}
