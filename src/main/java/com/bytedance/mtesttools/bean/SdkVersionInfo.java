/*
 * Plain holder of two version strings, both null until assigned.
 */
package com.bytedance.mtesttools.bean;

public class SdkVersionInfo {
    public String networkVersion;
    public String adapterVersion;
}
