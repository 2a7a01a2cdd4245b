/*
 * Sets up app-wide state in a fixed order in onCreate and then serves it. getInstance exposes the
 * application, and component and generatedComponent return the same AppComponent. TheRouter
 * answers service lookups through an interceptor that hands out the user and ad managers and one
 * pay service, built lazily.
 */
package com.veldedor.joy.app;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.therouter.InnerTheRouterContentProviderKt;
import com.therouter.TheRouter;
import com.therouter.flow.Digraph;
import com.therouter.inject.DebugOnlyKt;
import com.therouter.inject.Interceptor;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import com.veldedor.joy.contract.IAdContract;
import com.veldedor.joy.contract.IUserContract;
import com.veldedor.joy.db.FlickShortDatabaseManager;
import com.veldedor.joy.inject.ApiInject;
import com.veldedor.joy.manager.AdContractManager;
import com.veldedor.joy.manager.UserManager;
import com.veldedor.joy.pay.GooglePayServiceImpl;
import com.veldedor.joy.pay.IGooglePayService;
import com.veldedor.joy.ui.activity.VideoPlayEntryAct;
import com.veldedor.joy.ui.activity.VideoPlayEntryAct__TheRouter__Autowired;
import com.veldedor.joy.web.BrowserViewActivity;
import com.veldedor.joy.web.BrowserViewActivity__TheRouter__Autowired;
import com.veldedor.joy.util.ActivityStackManager;
import com.veldedor.joy.util.AppLinkUtil;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;
import di.AppComponent;

/**
 * The application: creates the singleton component, the database and the signed-in user, points
 * the HTTP layer at the user's token, and registers with TheRouter what its build plugin would
 * (the routes the code navigates to and the services it gets).
 */
public class FlickShortApp extends Application implements GeneratedComponentManager<Object> {

    /**
     * Assigned before super.onCreate, so code reached during startup can call getInstance; it is
     * null before onCreate runs.
     */
    private static FlickShortApp instance;
    private AppComponent component;

    public static FlickShortApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
        ActivityStackManager.Companion.getInstance();
        FlickShortDatabaseManager.init(this);
        component = new AppComponent();
        // The component must be created first, since the sign-in provider is taken from it.
        UserManager.INSTANCE.setSignInProvider(component.appSignIn);
        ApiInject.setTokenSource(UserManager.INSTANCE);
        registerRoutes();
        AppLinkUtil.INSTANCE.initAdjust();
    }

    private void registerRoutes() {
        // TheRouter starts from its own content provider, which is in its library manifest (not merged here):
        // its context (for navigation() without one) and its init
        InnerTheRouterContentProviderKt.setContext(this);
        TheRouter.init(this);
        // Each RouteItem ties a path to an activity class name, so a navigation to
        // /watchplaylet/main opens VideoPlayEntryAct.
        RouteMapKt.addRouteItem(new RouteItem("/watchplaylet/main", "com.veldedor.joy.ui.activity.VideoPlayEntryAct", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("/main/web", "com.veldedor.joy.web.BrowserViewActivity", "", ""));
        try {
            // Maps each activity class to its autowiredInject(Object) method, found by reflection.
            DebugOnlyKt.getAutowiredIndex().put(VideoPlayEntryAct.class,
                    VideoPlayEntryAct__TheRouter__Autowired.class.getMethod("autowiredInject", Object.class));
            DebugOnlyKt.getAutowiredIndex().put(BrowserViewActivity.class,
                    BrowserViewActivity__TheRouter__Autowired.class.getMethod("autowiredInject", Object.class));
        } catch (NoSuchMethodException e) {
            // A missing method stops onCreate with an IllegalStateException.
            throw new IllegalStateException(e);
        }
        // as the build plugin's service providers: a test's own interceptor (addInterceptor) is asked first
        TheRouter.getRouterInject().privateAddInterceptor(new Interceptor() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T interception(Class<T> clazz, Object... params) {
                // Classes are compared by identity, so only these exact interface classes match.
                if (clazz == IUserContract.class) {
                    return (T) UserManager.INSTANCE;
                }
                if (clazz == IAdContract.class) {
                    return (T) AdContractManager.INSTANCE;
                }
                // The pay service is built at the first lookup, not at startup.
                if (clazz == IGooglePayService.class) {
                    return (T) payService();
                }
                // Any other requested class gets null from this interceptor.
                return null;
            }

            // No startup flow tasks are added.
            @Override
            public void initFlowTask(Context context, Digraph digraph) {
            }
        });
    }

    /**
     * Null until the first IGooglePayService lookup.
     */
    private IGooglePayService payService;

    /**
     * synchronized makes concurrent first lookups share one GooglePayServiceImpl.
     */
    private synchronized IGooglePayService payService() {
        if (payService == null) {
            payService = new GooglePayServiceImpl();
        }
        return payService;
    }

    public boolean isDebug() {
        return app.config.BuildConfig.debug;
    }

    public AppComponent component() {
        return component;
    }

    /**
     * Hilt's generated code reaches the component through this; it is the same AppComponent that
     * component() returns, and it is null before onCreate.
     */
    @Override
    public Object generatedComponent() {
        return component;
    }
}
