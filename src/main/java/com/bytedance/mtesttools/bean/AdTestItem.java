/*
 * Serializable ad test entry with display data and load, show and click counters, ordered by
 * ascending priority.
 */
package com.bytedance.mtesttools.bean;

import java.io.Serializable;

public class AdTestItem implements Serializable, Comparable {
    /*广告位类型*/
    public int adType;
    public String name;
    public String displayName;
    public String sdkName;
    public int priority;
    public int weight;
    public int status;
    public String remark;

    public int loadCount;

    public int showCount;

    public int clickCount;

    /**
     * Only status 1 or 2 counts as active.
     */
    public final boolean isActive() {
        return status == 1 || status == 2;
    }


    @Override
    public final int compareTo(Object o) {
        // Gives -1, 0 or 1 by priority, so 2 against 5 gives -1 and 5 against 5 gives 0; a null
        // argument gives 1.
        return o != null && this.priority <= ((AdTestItem) o).priority ? (this.priority < ((AdTestItem) o).priority ? -1 : 0) : 1;
    }
}
