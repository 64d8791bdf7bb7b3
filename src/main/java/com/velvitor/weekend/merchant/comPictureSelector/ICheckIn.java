/*
 * Declares the picture-selector setup calls. Each Oncreat variant takes the host Activity, the
 * RecyclerView for picked items, saved state, a column count, selection limits, and flags for a
 * custom camera and for video and audio preview. Per their notes, the variants differ by crop
 * ratio or by single versus multiple selection, and only Oncreat also takes a title TextView.
 */
package com.velvitor.weekend.merchant.comPictureSelector;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Oncreat lists maxSelectNum before column, while the other variants list column first. Both are
 * ints, so a swapped call still compiles: passing 3, 9 to Oncreat meaning column 3 and max 9 gives
 * a max of 3 and 9 columns.
 */
public interface ICheckIn {

    void photo();

    void takecamer();

    /**
     * @Describe: 图片单选
     * @return void
     */
    void Oncreat(Activity activity, RecyclerView rv_select_phoneicon, Bundle savedInstanceState, TextView tvTitle,
                 int maxSelectNum, int column, boolean customCamera,boolean isPreviewVideo,boolean isEnablePreviewAudio, int maxVideoSelectNum);

    /**
     * @Describe: 图片多选
     * @return void
     */
    void OncreatFive(Activity activity,
                     RecyclerView rv_select_phoneicon,
                     Bundle savedInstanceState,
                      int column,
                     int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum);

    /**
     * Takes the same parameters, in the same order, as OncreatFive.
     */
    void OncreatMore(Activity activity,
                     RecyclerView rv_select_phoneicon,
                     Bundle savedInstanceState,
                     int column,
                     int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum);

    /**
     * @Describe: 8:10图片单选
     * @return void
     */
    void OncreatFour(Activity activity,
                     RecyclerView rv_select_phoneicon,
                     Bundle savedInstanceState,
                     int column,
                     int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum);

    /**
     * @Describe: 9:10图片单选
     * @return void
     */
    void OncreatSix(Activity activity,
                    RecyclerView rv_select_phoneicon,
                    Bundle savedInstanceState,
                     int column,
                    int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum);

    /**
     * @Describe: 2：3图片单选
     * @return void
     */
    void OncreatThress(Activity activity,
                       RecyclerView rv_select_phoneicon,
                       Bundle savedInstanceState,
                       int column,
                       int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum);
}
