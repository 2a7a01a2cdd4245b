package com.bytedance.admanger.base;

import android.content.Context;

/** Common base of the platform wrappers: the context they were made with and their teardown. */
public abstract class AbsAd {
    protected Context context;

    public AbsAd(Context context) { this.context = context; }

    public void onDestroy() { context = null; }
}
