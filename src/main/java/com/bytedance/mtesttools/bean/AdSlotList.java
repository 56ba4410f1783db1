/*
 * Serializable group of ad test items that carries a type, a title and a count.
 */
package com.bytedance.mtesttools.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AdSlotList implements Serializable {

    public int type;//ad类型
    public String title;
    public int count;
    public ArrayList<AdTestItem> items = new ArrayList<>();

}
