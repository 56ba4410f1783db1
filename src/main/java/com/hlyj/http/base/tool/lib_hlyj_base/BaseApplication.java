/*
 * The static field is set in onCreate, so getApplication returns null to anything that runs before
 * that point.
 */
package com.hlyj.http.base.tool.lib_hlyj_base;

import android.app.Application;

/** Keeps the running application reachable from code that has no context of its own. */
public class BaseApplication extends Application {
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        return application;
    }
}
