// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package com.gyf.immersionbar.c;

public class a {
    public static java.util.List<Object> a = new java.util.ArrayList<>();
}
