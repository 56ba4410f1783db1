// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package com.gyf.immersionbar;

import android.app.Activity;

public class g {
    public static class Params {
        public boolean f;
        public boolean g;
    }

    public Activity activity;
    public Object a;
    public boolean m;
    public boolean f;
    public Params h = new Params();

    public g(Activity activity) {
        this.activity = activity;
        this.a = activity;
    }

    public void i() {
    }

    public void c() {
    }

    public void d() {
    }
}
