package com.veldedor.joy.util;

import android.content.Context;

import com.bytedance.base.ext.android.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * 静态获取全局 Context。
 */
public final class AppContextHolder {

    @NotNull
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    /**
     * Holds no Context field; every call delegates to a_2.bbb().
     */
    @NotNull
    public final Context getContext() {
        return a_2.bbb();
    }
}
