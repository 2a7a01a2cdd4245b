package com.veldedor.joy.web;

import android.os.Bundle;

/**
 * What TheRouter's build plugin writes for {@link BrowserViewActivity} (the plugin does not run
 * here): the route's extras into the activity's fields, on TheRouter.inject.
 */
public final class BrowserViewActivity__TheRouter__Autowired {
    private BrowserViewActivity__TheRouter__Autowired() {
    }

    public static void autowiredInject(Object obj) {
        BrowserViewActivity target = (BrowserViewActivity) obj;
        Bundle extras = target.getIntent().getExtras();
        if (extras != null) {
            target.url = extras.getString("url", target.url);
            target.urlLoaded = extras.getBoolean("urlLoaded", target.urlLoaded);
        }
    }
}
