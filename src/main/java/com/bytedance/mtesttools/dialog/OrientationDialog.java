/*
 * Modal dialog where the user picks portrait or landscape with radio buttons. The pick is kept in
 * orientation, which stays 1 until a button is checked. Cancel only dismisses the dialog, and
 * confirm is handled by an OrientationConfirmListener built from this dialog.
 */
package com.bytedance.mtesttools.dialog;

import android.app.Dialog;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.demo.app.R;

/**
 * 横竖屏选择弹窗
 */
public class OrientationDialog extends Dialog {
    public final OrientationListener callback;

    // 1 竖屏, 2 横屏
    public int orientation = 1;

    public interface OrientationListener {
        void onOrientationSelected(int orientation);
    }

    public OrientationDialog(AdSlotDetailActivity context, OrientationListener callback) {
        super(context);
        setContentView(R.layout.ttt_dialog_orientation_select);
        // The callback is stored for the confirm listener, which receives this dialog rather than
        // the callback itself.
        this.callback = callback;

        //容器
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        TextView cancelBtn = findViewById(R.id.cancel_btn);
        TextView confirmBtn = findViewById(R.id.confirm_btn);
        //窗口背景色
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own background is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        //点击外部不取消
        setCanceledOnTouchOutside(false);

        // Only the two known radio ids change orientation, and any other id leaves the current
        // value as it is.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_vertical) {
                orientation = 1;
            } else if (checkedId == R.id.radio_horizontal) {
                orientation = 2;
            }
        });
        cancelBtn.setOnClickListener(v -> dismiss());
        // The listener gets the whole dialog, so it can read the final orientation field when
        // confirm is clicked.
        confirmBtn.setOnClickListener(new OrientationConfirmListener(this));


    }
}
