/*
 * Maps an AdTestItem's numeric adType to a new adapter of the matching kind, creating a fresh
 * object on each call.
 */
package com.bytedance.mtesttools.utils;

import com.bytedance.mtesttools.common.BannerAdapter;
import com.bytedance.mtesttools.common.BaseAdapter;
import com.bytedance.mtesttools.common.DrawAdapter;
import com.bytedance.mtesttools.common.FeedAdapter;
import com.bytedance.mtesttools.common.FullScreenAdapter;
import com.bytedance.mtesttools.common.InterstitialAdapter;
import com.bytedance.mtesttools.common.RewardAdapter;
import com.bytedance.mtesttools.common.SplashAdapter;
import com.bytedance.mtesttools.bean.AdTestItem;

/**
 * adapter 工厂
 */
public class AdapterFactory {

    /**
     * Handles adTypes 1, 3, 5, 7, 8, 9 and 10. Any other value, such as 2, matches no case and
     * returns null, so callers must check the result. A null adTestItem throws on the field read.
     */
    public static BaseAdapter createAdapter(AdTestItem adTestItem) {
        BaseAdapter adapter = null;
        switch (adTestItem.adType) {
            case 1:
                adapter = new SplashAdapter();
                break;
            case 3:
                adapter = new BannerAdapter();
                break;
            case 5:
                adapter = new InterstitialAdapter();
                break;
            case 7:
                adapter = new RewardAdapter();
                break;
            case 8:
                adapter = new FeedAdapter();
                break;
            case 9:
                adapter = new DrawAdapter();
                break;
            case 10:
                adapter = new FullScreenAdapter();
                break;
        }
        return adapter;
    }
}
