/*
 * Shows a centred dialog built from the ding_delete_normal layout. Its confirm, cancel, title and
 * content text views are public fields, so callers set texts and click listeners on them directly.
 * The constructor inflates the layout, finds those views and sets the content view before onCreate
 * runs, and onCreate then stretches the window to the width of the default display.
 */
package com.velvitor.weekend.merchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvitor.weekend.merchant.R;

/**
 * 提示框
 */
public class DingDeteleDialog extends Dialog {
    private Context context;
    public TextView dialogConfirm;//确定
    public TextView dialogCancel;//取消
    public TextView dialogTitle;//标题
    public TextView tvtittle;//标题
    public TextView tv_content;
    public TextView dialogContent;//提示内容

    /**
     * Private, so callers use the one-argument constructor, which always applies the
     * quick_option_dialog theme.
     */
    private DingDeteleDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;

        // Inflated with no parent, so the root's own layout_width and layout_height are not
        // applied at this step.
        View rootView = getLayoutInflater().inflate(R.layout.ding_delete_normal, null);

        // findViewById returns null for an id that the layout lacks, and the matching field then
        // stays null.
        dialogConfirm = rootView.findViewById(R.id.btnConfirm);
        dialogCancel = rootView.findViewById(R.id.btnCancel);
        dialogTitle = rootView.findViewById(R.id.dialogTitle);
        tvtittle = rootView.findViewById(R.id.tvtittle);
        tv_content = rootView.findViewById(R.id.tv_content);
        dialogContent = rootView.findViewById(R.id.dialogContent);
        super.setContentView(rootView);
    }

    public DingDeteleDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        //设置窗口宽度为充满全屏
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Only the width is changed; the height keeps whatever the theme gives the window.
        p.width = d.getWidth();
        // Changes to the attributes object take effect only after they are written back with
        // setAttributes.
        getWindow().setAttributes(p);
    }
}
