package com.veldedor.joy.app;

import android.app.Application;

import component.ApplicationComponentProvider;

/** The application: holds the singleton component and gives static access to itself. */
public class FlickShortApp extends Application implements ApplicationComponentProvider {

    private static FlickShortApp instance;
    private Object component;

    public static FlickShortApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    public boolean isDebug() {
        return app.config.BuildConfig.debug;
    }

    @Override
    public Object generatedComponent() {
        return component;
    }
}
