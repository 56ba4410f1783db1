/*
 * Lazily creates one instance over the private base_module preferences file. getInstance is
 * synchronized so two threads cannot both create it, and BaseApplication's onCreate must have run
 * first. Writes use apply, so they return before the data reaches disk.
 */
package com.hlyj.http.base.tool.lib_hlyj_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication;

public class BaseModuleSpUtils {
    private static BaseModuleSpUtils instance;
    private final SharedPreferences sp;

    private BaseModuleSpUtils() {
        sp = BaseApplication.getApplication().getSharedPreferences("base_module", Context.MODE_PRIVATE);
    }

    public static synchronized BaseModuleSpUtils getInstance() {
        if (instance == null) instance = new BaseModuleSpUtils();
        return instance;
    }

    public void putInt(String key, int value) { sp.edit().putInt(key, value).apply(); }

    public int getInt(String key, int def) { return sp.getInt(key, def); }

    public void putString(String key, String value) { sp.edit().putString(key, value).apply(); }

    public String getString(String key) { return sp.getString(key, ""); }
}
