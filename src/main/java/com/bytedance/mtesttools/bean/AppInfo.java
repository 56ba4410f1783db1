/*
 * Serializable app record with name, key, type, title and package, whose string form joins the
 * name and key.
 */
package com.bytedance.mtesttools.bean;

import java.io.Serializable;

public class AppInfo implements Serializable {
    public String appName;
    public String appKey;
    public int appType;
    public String appTitle;
    /*应用包名*/
    public String appPackage;

    @Override
    public final String toString() {
        return "" + appName + "', mAppKey='" + appKey + "";
    }
}
