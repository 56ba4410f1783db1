// Stand-in for ShapeView's com.hjq.shape.view.ShapeTextView (not served by any registry): a plain TextView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shape attributes in layout XML are ignored here, so no shaped background is drawn, unlike
 * ShapeView.
 */
public class ShapeTextView extends TextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
