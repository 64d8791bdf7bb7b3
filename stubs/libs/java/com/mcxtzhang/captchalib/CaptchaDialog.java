// Stand-in for CaptchaLib's CaptchaDialog: a slide-to-verify dialog reporting the drag trace.
package com.mcxtzhang.captchalib;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CaptchaDialog extends Dialog {
    private final VerifySuccessfulListener listener;
    private final List<Integer> trace = new ArrayList<>();
    private final TextView tip;
    private final SeekBar slider;

    public interface VerifySuccessfulListener {
        void matchSuccess(List<Integer> list);
    }

    public CaptchaDialog(Context context, VerifySuccessfulListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        tip = new TextView(context);
        slider = new SeekBar(context);
        slider.setMax(100);
        slider.setPadding(pad, pad, pad, pad);
        root.addView(tip);
        root.addView(slider);
        setContentView(root);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) return;
                trace.add(progress);
                if (progress >= seekBar.getMax()) {
                    List<Integer> done = new ArrayList<>(trace);
                    dismiss();
                    CaptchaDialog.this.listener.matchSuccess(done);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() < seekBar.getMax()) reset();
            }
        });
    }

    public void showQuickOptionShuru(String text) {
        tip.setText(TextUtils.isEmpty(text) ? "请向右拖动滑块完成验证" : text);
        reset();
        show();
    }

    private void reset() {
        slider.setProgress(0);
        trace.clear();
    }
}
