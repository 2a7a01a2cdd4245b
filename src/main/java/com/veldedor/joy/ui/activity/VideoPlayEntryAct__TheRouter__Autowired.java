package com.veldedor.joy.ui.activity;

import android.os.Bundle;

import com.therouter.TheRouter;
import com.veldedor.joy.contract.IAdContract;
import com.veldedor.joy.contract.IUserContract;

/**
 * What TheRouter's build plugin writes for {@link VideoPlayEntryAct} (the plugin does not run
 * here): the route's extras and the services into the activity's fields, on TheRouter.inject.
 */
public final class VideoPlayEntryAct__TheRouter__Autowired {
    private VideoPlayEntryAct__TheRouter__Autowired() {
    }

    public static void autowiredInject(Object obj) {
        VideoPlayEntryAct target = (VideoPlayEntryAct) obj;
        Bundle extras = target.getIntent().getExtras();
        if (extras != null) {
            target.bookId = extras.getInt("bookId", target.bookId);
            target.chapterId = extras.getInt("chapterId", target.chapterId);
            target.fromRecommend = extras.getInt("fromRecommend", target.fromRecommend);
        }
        target.adContract = TheRouter.get(IAdContract.class);
        target.userContract = TheRouter.get(IUserContract.class);
    }
}
