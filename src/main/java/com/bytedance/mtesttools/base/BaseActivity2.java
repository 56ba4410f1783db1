/*
 * Base screen that inflates a title-bar layout, caches its back and title views in onCreate, and
 * lets subclasses set the title and back-button visibility afterwards.
 */
package com.bytedance.mtesttools.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.app.R;

public class BaseActivity2 extends Activity {
    public ImageView backView;
    public TextView titleView;

    /**
     * Subclasses may override this, but the layout must still contain back_view and title, or the
     * lookups in onCreate give null.
     */
    public int getLayoutId() {
        return R.layout.ttt_activity_base;
    }

    /**
     * Call only after onCreate, because both views are null until then.
     */
    public final void setTitleWithBack(String title, boolean showBack) {
        if (showBack) {
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(new BackClickListener(this));
        }else{
            backView.setVisibility(View.GONE);
        }
        titleView.setText(title);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, since the platform rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        backView = findViewById(R.id.back_view);
        titleView = findViewById(R.id.title);
    }
}
