// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package com.gyf.immersionbar;

import android.app.Activity;

public class a_2 {
    public a_2(Activity activity) {
    }
}
