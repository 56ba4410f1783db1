// Stand-in for the Tencent GDT ad SDK's NativeExpressADView (not served by any registry): a plain FrameLayout.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
