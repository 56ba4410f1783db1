// Stand-in for the Baidu OAuth SDK's WebViewActivity (not served by any registry): a plain Activity (the app only sets its result and finishes it).
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
