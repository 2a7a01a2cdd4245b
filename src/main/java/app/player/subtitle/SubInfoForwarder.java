/*
 * Relays each of the five subtitle events, with their arguments unchanged, to the callback given
 * at construction. This lets any full subtitle callback be used wherever the simple base type is
 * expected. It keeps no state and does no filtering, so each event reaches the target on the
 * caller's thread.
 */
package app.player.subtitle;

import com.ss.ttvideoengine.SubInfoCallBack;
import com.ss.ttvideoengine.SubInfoSimpleCallBack;

/**
 * 将字幕回调转发给传入的回调
 */
public class SubInfoForwarder extends SubInfoSimpleCallBack {

    private final SubInfoCallBack mSubInfoCallBack;

    /**
     * The callback must be non-null: it is not checked here, so a null target fails on the first
     * forwarded event.
     */
    public SubInfoForwarder(SubInfoCallBack callBack) {
        mSubInfoCallBack = callBack;
    }

    @Override
    public void onSubInfoCallback(int subType, String subtitleInfo) {
        mSubInfoCallBack.onSubInfoCallback(subType, subtitleInfo);
    }

    @Override
    public void onSubLoadFinished(int subtitleStatus) {
        mSubInfoCallBack.onSubLoadFinished(subtitleStatus);
    }

    @Override
    public void onSubLoadFinished2(int subtitleStatus, String subtitlePath) {
        mSubInfoCallBack.onSubLoadFinished2(subtitleStatus, subtitlePath);
    }

    @Override
    public void onSubPathInfo(String subPathInfo, com.ss.ttvideoengine.utils.Error sdkError) {
        mSubInfoCallBack.onSubPathInfo(subPathInfo,sdkError);
    }

    @Override
    public void onSubSwitchCompleted(int subtitleStatus, int subtitleId) {
        mSubInfoCallBack.onSubSwitchCompleted(subtitleStatus, subtitleId);
    }
}
