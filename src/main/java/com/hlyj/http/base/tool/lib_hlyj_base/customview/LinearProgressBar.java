/*
 * Draws a faint rounded track and, while started, a red bar that grows from the left edge to full
 * width every three seconds and then restarts. start stores the start time, and stop resets it to
 * -1, which hides the bar.
 */
package com.hlyj.http.base.tool.lib_hlyj_base.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class LinearProgressBar extends View {
    private static final long CYCLE_MS = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime = -1;

    public LinearProgressBar(Context context) {
        super(context);
    }

    public LinearProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        startTime = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(0x33000000);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        if (startTime < 0) return;
        // Elapsed time modulo the cycle: 4500 ms after start gives 1500 / 3000 = 0.5, so the bar
        // fills half the width.
        float progress = (SystemClock.uptimeMillis() - startTime) % CYCLE_MS / (float) CYCLE_MS;
        paint.setColor(0xFFFF5A5F);
        canvas.drawRoundRect(0, 0, w * progress, h, r, r, paint);
        postInvalidateOnAnimation();
    }
}
