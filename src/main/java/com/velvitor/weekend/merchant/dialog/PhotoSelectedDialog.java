/*
 * Shows a choice between two picture sources plus a cancel row, anchored to the bottom of the
 * screen. onCreateView wires each row, and the two choice rows go through onItemClick. onItemClick
 * closes the dialog and then passes the tapped view and its position to the listener set through
 * setOnItemClickListener. onStart pins the window to the bottom edge at full screen width.
 */
package com.velvitor.weekend.merchant.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velvitor.weekend.merchant.databinding.PictureDialogCameraBinding;
import com.velvitor.weekend.merchant.interfaces.PhotoOnItemClickListener;

/**
 * 拍照 (position 0) / 相册 (position 1) / 取消, shown at the bottom of the screen.
 */
public class PhotoSelectedDialog extends DialogFragment {
    /**
     * May stay null, in which case a choice just dismisses the dialog.
     */
    private PhotoOnItemClickListener onItemClickListener;

    public static PhotoSelectedDialog newInstance() {
        return new PhotoSelectedDialog();
    }

    public void setOnItemClickListener(PhotoOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the no-title style applies to it; theme
        // 0 keeps the default.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PictureDialogCameraBinding binding = PictureDialogCameraBinding.inflate(inflater, container, false);
        binding.pictureTvPhoto.setOnClickListener(v -> onItemClick(v, 0));
        binding.pictureTvVideo.setOnClickListener(v -> onItemClick(v, 1));
        binding.pictureTvCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is created after onCreate, so gravity and size are set here instead.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void onItemClick(View v, int position) {
        // Dismisses first, so the listener runs after the dialog has started closing.
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }
}
