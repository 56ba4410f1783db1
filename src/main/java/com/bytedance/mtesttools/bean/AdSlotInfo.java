/*
 * Serializable holder pairing an ad slot id with its adapter, adapter parameters, an enabled flag
 * and a checked flag that starts false.
 */
package com.bytedance.mtesttools.bean;

import com.bytedance.mtesttools.common.AdapterParams;
import com.bytedance.mtesttools.common.BaseAdapter;

import java.io.Serializable;

public class AdSlotInfo implements Serializable {
    public BaseAdapter adapter;
    public AdapterParams adapterParams;
    public String slotId;
    public boolean enabled;
    public boolean checked = false;
}
