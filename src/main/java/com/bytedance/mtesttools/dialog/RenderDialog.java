/*
 * Modal dialog for choosing a render type by radio button. Native maps to 2, the first express
 * option to 1 and the second to 3. For ad type 7 the second express option is hidden, so only 2 or
 * 1 can be chosen there. Cancel only dismisses, and confirm goes to a RenderConfirmListener built
 * from this dialog.
 */
package com.bytedance.mtesttools.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.demo.app.R;

public class RenderDialog extends Dialog {

    public final RenderListener callback;

    /**
     * Starts at 2, the same value as the native choice, so confirming without touching any button
     * yields 2.
     */
    public int renderType = 2;

    public interface RenderListener {
        void onRenderSelected(int renderType);
    }

    public RenderDialog(AdSlotDetailActivity context, int adType, RenderListener callback) {
        super(context);
        setContentView(R.layout.ttt_dialog_render_select);
        this.callback = callback;

        //容器
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        TextView cancelBtn = findViewById(R.id.cancel_btn);
        TextView confirmBtn = findViewById(R.id.confirm_btn);

        // Ad type 7 is the only value that hides radio_express2, so for example adType 5 keeps
        // both express options visible.
        boolean showOneExpressRender = adType == 7;

        RadioButton radioButton = findViewById(R.id.radio_express1);
        RadioButton radioButton2 = findViewById(R.id.radio_express2);
        if (showOneExpressRender) {
            radioButton.setText("");
            radioButton2.setVisibility(View.GONE);
        } else {
            radioButton.setText("");
            radioButton2.setVisibility(View.VISIBLE);
        }

        //窗口背景色
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        //点击外部不取消
        setCanceledOnTouchOutside(false);

        // Ids other than the three handled ones leave renderType unchanged.
        radioGroup.setOnCheckedChangeListener(((group, checkedId) -> {
            if (checkedId == R.id.radio_native) {
                renderType = 2;
            } else if (checkedId == R.id.radio_express1) {
                renderType = 1;
            } else if (checkedId == R.id.radio_express2) {
                renderType = 3;
            }
        }));

        cancelBtn.setOnClickListener(v -> dismiss());
        // The listener gets the whole dialog, so it reads renderType as it stands when confirm is
        // clicked.
        confirmBtn.setOnClickListener(new RenderConfirmListener(this));
    }
}
