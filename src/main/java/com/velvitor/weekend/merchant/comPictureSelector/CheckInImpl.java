/*
 * Sets up as many as six media grids on RecyclerViews and opens the PictureSelector gallery or
 * camera for whichever grid the user last tapped to add to. Each Oncreat* call binds one adapter
 * to a RecyclerView, restores a saved list, routes item taps to a video, audio or image preview
 * and hands the adapter to the CheckInView. A tap on a grid's add cell stores that grid's index in
 * RecyType and calls PhotoItemSelectedDialogUpdata on the view. photo() and takecamer() then
 * branch on that index to a gallery or camera launcher for the matching adapter and selection cap.
 * Grid 0's gallery result comes back through MyResultCallback, which refills the adapter; every
 * other launcher passes the CHOOSE_REQUEST code and then reports RecyType through takePhonesice.
 */
package com.velvitor.weekend.merchant.comPictureSelector;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.adpter.GridImageAdapter;
import com.velvitor.weekend.merchant.adpter.GridImageMoreAdapter;
import com.velvitor.weekend.merchant.adpter.GridImageSixAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagefiveAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagefourAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagetwoAdapter;
import com.velvitor.weekend.merchant.engine.GlideEngine;
import com.velvitor.weekend.merchant.manager.FullyGridLayoutManager;
import com.velvitor.weekend.merchant.other.GlideCacheEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCustomCameraInterfaceListener;
import com.luck.picture.lib.listener.OnCustomImagePreviewCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Holds one adapter field and one selection cap per grid, and a single copy of every other picker
 * setting. A grid's adapter field stays null until that grid's Oncreat* method runs, and each
 * launcher reads adapter.getData(). So the grid's Oncreat* must run before photo() or takecamer()
 * can reach it, or the launch fails with a null adapter.
 */
public class CheckInImpl implements ICheckIn {
    private static final String TAG = "666";
    /**
     * Passed to PictureSelector.create by every launcher and preview, and read by getWeChatStyle
     * for resource colors. It is null until the first Oncreat* call assigns it, so nothing that
     * opens a picker may run before then.
     */
    private Activity context;
    /**
     * Theme passed to .theme() by every gallery and camera launcher. All six Oncreat* methods
     * write the same style resource, so its value does not depend on which grid was set up last.
     */
    private int themeId;
    /**
     * Media mode for the gallery and camera of grids 0, 2, 3, 4 and 5. Oncreat, OncreatThress,
     * OncreatFour, OncreatFive and OncreatSix all set it to ofImage, and OncreatMore leaves it as
     * it was.
     */
    private int chooseMode;
    /**
     * Media mode read only by takePhoneOne and takecamerOne, and written only by OncreatMore.
     * Keeping it apart from chooseMode lets grid 1 offer more than images without changing the
     * other five grids.
     */
    private int chooseModeMore;
    private boolean isUpward;
    /**
     * Reset to -1 by every Oncreat* and passed unchanged to setLanguage by the gallery launchers.
     * The camera launchers never pass a language.
     */
    private int language = -1;
    /**
     * Item animation for the gallery's thumbnail list, passed to setRecyclerAnimationMode. Every
     * Oncreat* resets it to the slide-in-from-bottom value, and the camera launchers do not use
     * it.
     */
    private int animationMode = AnimationType.SLIDE_IN_BOTTOM_ANIMATION;
    /**
     * Adapter of grid 0 (RecyType 0), created by Oncreat and read by takePhone and
     * takecamer(GridImageAdapter).
     */
    private GridImageAdapter mAdapter;
    /**
     * Selection cap for grid 0. It is 9 until Oncreat stores its maxSelectNum argument, and the
     * same number is also handed to the adapter's setSelectMax.
     */
    private int maxSelectNum = 9;
    /**
     * Caps for grids 1 to 5, one field each, so setting up one grid never changes another grid's
     * limit. Each starts at 9 and is replaced by the maxSelectNum argument of that grid's own
     * Oncreat* method.
     */
    private int maxSelectNumMore = 9;
    /**
     * Cap for grid 2, the GridImagetwoAdapter grid. OncreatThress writes it, and takePhonetwo and
     * takecamertwo read it.
     */
    private int maxSelectNumthress = 9;
    private int maxSelectNumFour = 9;
    private int maxSelectNumFive = 9;
    private int maxSelectNumSix = 9;
    /**
     * Both are set to 0 by every Oncreat* and passed to withAspectRatio. Every launcher also calls
     * isEnableCrop(false), so no crop runs that could use them.
     */
    private int aspect_ratio_x, aspect_ratio_y;

    /**
     * Picker look shared by all grids' launchers and by the video and image previews.
     * getWeChatStyle replaces it with a new instance on each Oncreat* call, so a picker opened
     * later gets the instance built last.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Last RecyclerView handed to an Oncreat* method. Inside those methods the parameter of the
     * same name shadows this field, so all setup runs on the argument and the field only keeps the
     * latest one.
     */
    RecyclerView mRecyclerView;
    /**
     * Adapters for grids 1 to 5, each created by its own Oncreat* method: More, Thress, Four, Five
     * and Six. If RecyType names a grid whose adapter is still null, that grid's launcher throws
     * when it calls adapter.getData().
     */
    private GridImageMoreAdapter moreAdapter;
    private GridImagetwoAdapter gridImageAdaptertwo;
    private GridImagefourAdapter gridImagefourAdapter;
    private GridImagefiveAdapter gridImagefiveAdapter;
    private GridImageSixAdapter gridImageSixAdapter;
    /**
     * Crop colors built at the end of getWeChatStyle from the finished parameter style, and passed
     * to setPictureCropStyle by every launcher.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Enter and exit animation for the picker screens. Every Oncreat* rebuilds it with the same
     * up-in and down-out resources, and every launcher passes it to
     * setPictureWindowAnimationStyle.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private boolean needScaleBig = true;//图片视频裁剪缩放效果
    private boolean needScaleSmall = true;//图片视频裁剪缩放效果
    /**
     * The three flags from the latest Oncreat* call. They reach isUseCustomCamera, isPreviewVideo
     * and isEnablePreviewAudio of whichever grid's picker opens next, not only the grid that set
     * them.
     */
    private boolean customCamera = true;
    private boolean isPreviewVideo = true;
    private boolean isEnablePreviewAudio = true;
    /**
     * Receives each adapter once it is built, every add-cell tap through
     * PhotoItemSelectedDialogUpdata, and the RecyType report after a request-code launch. It is
     * set only in the constructor.
     */
    private CheckInView mICheckIn;
    /**
     * Video cap passed to maxVideoSelectNum by the gallery launchers only. The camera launchers
     * leave it out.
     */
    private int maxVideoSelectNum = 1;
    /**
     * Chooses which grid photo() and takecamer() serve. It starts at 0. The add-click listeners of
     * the first, more, two, four, five and six grids write 0 to 5 before asking the view to show
     * its dialog, so it holds the value of the last grid tapped.
     */
    private int RecyType = 0;


    /**
     * Needs the view from the start, because every Oncreat* and every add-click listener calls
     * back into it. No other state is set here; the rest waits for an Oncreat* call.
     */
    public CheckInImpl(CheckInView mICheckIn) {
        this.mICheckIn = mICheckIn;
    }

    /**
     * Builds grid 0: a four-column grid of chosen media whose item taps open a preview and whose
     * add cell sets RecyType to 0. The maxSelectNum argument becomes both the launchers' cap and
     * the adapter's own limit, and the column argument is not read here.
     */
    @Override
    public void Oncreat(Activity context, RecyclerView mRecyclerView, Bundle instanceState, TextView tvTitle, int maxSelectNum, int column, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum) {
        // Every Oncreat* call overwrites context, mRecyclerView, the camera and preview flags,
        // maxVideoSelectNum, themeId and both styles, and all grids share these. Only the per-grid
        // maximum count, and the more grid's chooseModeMore, are kept separately. After several
        // calls, the last one decides these values for every picker and preview.
        this.context = context;
        this.mRecyclerView = mRecyclerView;
        // Stored here for takePhone and takecamer(GridImageAdapter), and also handed to
        // setSelectMax below, so the adapter and the picker share one limit.
        this.maxSelectNum = maxSelectNum;
        this.customCamera = customCamera;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnablePreviewAudio = isEnablePreviewAudio;
        this.maxVideoSelectNum = maxVideoSelectNum;
        // The same style resource is written by every Oncreat*, so the grids cannot end up with
        // different picker themes.
        themeId = R.style.picture_WeChat_style;

        // Grid 0 is limited to images. The field is shared, so this also sets the mode read by the
        // launchers of grids 2 to 5.
        chooseMode = PictureMimeType.ofImage();
        // A new style object on each call, holding the same up-in and down-out animation pair that
        // every launcher passes on.
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Zeroed on every call, since the launchers pass these values to withAspectRatio without
        // any other source for them.
        aspect_ratio_x = 0;
        aspect_ratio_y = 0;
        language = -1;
        animationMode = AnimationType.SLIDE_IN_BOTTOM_ANIMATION;
        // Must run after context is assigned above, because getWeChatStyle resolves its colors
        // through ContextCompat.getColor(context, ...), which fails on a null context.
        getWeChatStyle();
        /*******************************相册**************************************/
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
        // Four vertical columns. FullyGridLayoutManager is given the Activity so it can measure
        // items against the screen.
        mRecyclerView.setLayoutManager(manager);
        // The span count of 4 matches the layout manager's four columns. The 8dp gap is turned
        // into pixels for the current screen density, and false leaves no gap on the outer edges.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(context, 8), false));
        // With nested scrolling off, the grid does not take part in the scrolling of an enclosing
        // scroll container.
        mRecyclerView.setNestedScrollingEnabled(false);
        //当前选中
        mAdapter = new GridImageAdapter(context, onAddPicClickListener);
        // Restores the list saved under the key selectorList when the bundle holds one. With a
        // null bundle or no such key the adapter keeps its starting list. All six Oncreat* methods
        // read this same key, so given one bundle they restore one list.
        if (instanceState != null && instanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(instanceState.getParcelableArrayList("selectorList"));
        }
        // The adapter's own limit. It is the same number the grid-0 launchers pass to
        // maxSelectNum.
        mAdapter.setSelectMax(maxSelectNum);
        // Attached before OncreatSuccess, so the view receives an adapter that is already bound to
        // its RecyclerView.
        mRecyclerView.setAdapter(mAdapter);
        // The kind of preview follows the tapped entry's MIME type, not the grid's chooseMode, so
        // a video in this list still opens the video player.
        mAdapter.setOnItemClickListener(((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // With an empty list there is nothing to preview and the tap is ignored. Otherwise
            // position indexes straight into the adapter's data.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                // Maps the stored MIME string to a PictureConfig type constant, so the switch can
                // tell video and audio apart from everything else.
                int type1 = PictureMimeType.getMimeType(mimeType);
                switch (type1) {
                    // Video prefers the Android Q path and falls back to getPath when that is
                    // empty. Audio takes the Android Q path only when getPath is a content URI.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    // The audio branch passes no theme, style or image engine, unlike the video
                    // and image branches.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(context)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    // Any type that is neither video nor audio lands here. openExternalPreview
                    // gets the whole list and the tapped position, so the preview opens on the
                    // tapped item within the full list.
                    default:
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//setRequestedOrientation
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        }));

         // Passes the cap, not a column count, as the second argument, unlike the other five
         // Oncreat* methods.
         mICheckIn.OncreatSuccess(mAdapter,maxSelectNum);
    }

    /**
     * Builds grid 1, the grid whose picker uses its own media mode, as three columns with 10dp
     * gaps. Its add cell sets RecyType to 1.
     */
    @Override
    public void OncreatMore(Activity context, RecyclerView mRecyclerView, Bundle instanceState, int column, int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum) {
        this.context = context;
        this.mRecyclerView = mRecyclerView;
        // Written to maxSelectNumMore, so building this grid leaves the caps of grid 0 and grids 2
        // to 5 as they were.
        this.maxSelectNumMore = maxSelectNum;
        this.customCamera = customCamera;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnablePreviewAudio = isEnablePreviewAudio;
        this.maxVideoSelectNum = maxVideoSelectNum;
        // Same shared theme as every other grid.
        themeId = R.style.picture_WeChat_style;

        // Only this grid uses ofAll, kept in its own chooseModeMore; every other grid uses ofImage.
        // Video and audio can therefore reach only this grid's list, and isWithVideoImage and
        // maxVideoSelectNum only change what can be picked here.
        chooseModeMore = PictureMimeType.ofAll();
        // Rebuilt here as well, so a later launch for any grid picks up this instance.
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        aspect_ratio_x = 0;
        aspect_ratio_y = 0;
        language = -1;
        animationMode = AnimationType.SLIDE_IN_BOTTOM_ANIMATION;
        // Called after context is set, for the same reason as in Oncreat.
        getWeChatStyle();
        /*******************************相册**************************************/
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        // Three columns, matching the 3 handed to the adapter constructor below and the
        // decoration's span count.
        mRecyclerView.setLayoutManager(manager);
        // A 10dp gap here, against 8dp in grid 0 and grid 2; false again leaves the outer edges
        // without a gap.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(context, 10), false));

        mRecyclerView.setNestedScrollingEnabled(false);
        //当前选中
        moreAdapter = new GridImageMoreAdapter(context, onmoreAddPicClickListener, 3);
        // The same selectorList key and the same null checks as the other grids.
        if (instanceState != null && instanceState.getParcelableArrayList("selectorList") != null) {
            moreAdapter.setList(instanceState.getParcelableArrayList("selectorList"));
        }
        // Limits the adapter to the same count that takePhoneOne and takecamerOne pass to
        // maxSelectNum.
        moreAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(moreAdapter);
        // Only video and audio have a case. An image entry matches neither case and opens nothing.
        moreAdapter.setOnItemClickListener(((v, position) -> {
            List<LocalMedia> selectList = moreAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int type1 = PictureMimeType.getMimeType(mimeType);
                // A grid that allows all media types can hold video and audio entries, which reach
                // the two cases below.
                switch (type1) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(context)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                }
            }
        }));

        // The second argument is the caller's column value, unlike OncreatSuccess, which is given
        // the cap.
        mICheckIn.OncreattMoreSuccess(moreAdapter,column);
    }


    /**
     * Builds grid 2 (GridImagetwoAdapter, RecyType 2) with one layout column. Its cap is stored in
     * maxSelectNumthress, the field read by takePhonetwo and takecamertwo.
     */
    @Override
    public void OncreatThress(Activity context, RecyclerView mRecyclerView, Bundle instanceState, int column, int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum) {
        this.context = context;
        this.mRecyclerView = mRecyclerView;
        // The only writer of maxSelectNumthress; the launchers for grid 2 read nothing else for
        // their cap.
        this.maxSelectNumthress = maxSelectNum;
        this.customCamera = customCamera;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnablePreviewAudio = isEnablePreviewAudio;
        this.maxVideoSelectNum = maxVideoSelectNum;
        themeId = R.style.picture_WeChat_style;

        // Sets the shared image-only mode again, which also covers grids 0 and 3 to 5.
        chooseMode = PictureMimeType.ofImage();
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        aspect_ratio_x = 0;
        aspect_ratio_y = 0;
        language = -1;
        animationMode = AnimationType.SLIDE_IN_BOTTOM_ANIMATION;
        // Rebuilds the shared style with the context just assigned.
        getWeChatStyle();
        /*******************************相册**************************************/
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        // One column, matching the 1 passed to the adapter constructor.
        mRecyclerView.setLayoutManager(manager);
        // An 8dp decoration with a span count of 2 and no outer-edge gap.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(context, 8), false));

        mRecyclerView.setNestedScrollingEnabled(false);
        //当前选中
        gridImageAdaptertwo = new GridImagetwoAdapter(context, ontwoAddPicClickListener, 1);
        // The same restore rule and selectorList key as the other grids.
        if (instanceState != null && instanceState.getParcelableArrayList("selectorList") != null) {
            gridImageAdaptertwo.setList(instanceState.getParcelableArrayList("selectorList"));
        }
        // The adapter limit matches the maxSelectNumthress cap set above.
        gridImageAdaptertwo.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(gridImageAdaptertwo);
        // Unlike grids 1, 3, 4 and 5, this listener has a default case, so image entries open the
        // external preview the way grid 0 does.
        gridImageAdaptertwo.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = gridImageAdaptertwo.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int type1 = PictureMimeType.getMimeType(mimeType);
                switch (type1) {
                    // Same path choice as grid 0's video branch: the Android Q path when present,
                    // else getPath.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    // Same path choice as grid 0's audio branch: the Android Q path only for a
                    // content URI.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(context)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片 可自定长按保存路径
                        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
                        windowAnimationStyle.activityPreviewEnterAnimation = R.anim.picture_anim_up_in;
                        windowAnimationStyle.activityPreviewExitAnimation = R.anim.picture_anim_down_out;

                        // The same preview call as grid 0, opening the whole list at the tapped
                        // position with the shared parameter style.
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//setRequestedOrientation
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // Reports the adapter together with the caller's column value.
        mICheckIn.OncreattwoSuccess(gridImageAdaptertwo,column);
    }

    /**
     * Builds grid 3 (GridImagefourAdapter, RecyType 3) with one layout column and no item
     * decoration. Its cap is stored in maxSelectNumFour.
     */
    @Override
    public void OncreatFour(Activity context, RecyclerView mRecyclerView, Bundle instanceState, int column, int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum) {
        this.context = context;
        this.mRecyclerView = mRecyclerView;
        // The only writer of maxSelectNumFour, read by takePhonefour and takecamerfour.
        this.maxSelectNumFour = maxSelectNum;
        this.customCamera = customCamera;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnablePreviewAudio = isEnablePreviewAudio;
        this.maxVideoSelectNum = maxVideoSelectNum;
        themeId = R.style.picture_WeChat_style;

        // Resets the shared image-only mode.
        chooseMode = PictureMimeType.ofImage();
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        aspect_ratio_x = 0;
        aspect_ratio_y = 0;
        language = -1;
        animationMode = AnimationType.SLIDE_IN_BOTTOM_ANIMATION;
        getWeChatStyle();
        /*******************************相册**************************************/
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        // No item decoration follows for this grid, so its items have no added gap.
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setNestedScrollingEnabled(false);
        //当前选中
        gridImagefourAdapter = new GridImagefourAdapter(context, onfonurAddPicClickListener, 1);
        // The same selectorList restore as the other grids.
        if (instanceState != null && instanceState.getParcelableArrayList("selectorList") != null) {
            gridImagefourAdapter.setList(instanceState.getParcelableArrayList("selectorList"));
        }
        // The adapter limit matches the maxSelectNumFour cap.
        gridImagefourAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(gridImagefourAdapter);
        // Only video and audio have a case here, so tapping an image entry opens nothing.
        gridImagefourAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = gridImagefourAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int type1 = PictureMimeType.getMimeType(mimeType);
                switch (type1) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(context)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                }
            }
        });

        // Reports the adapter with the caller's column value.
        mICheckIn.OncreatfourSuccess(gridImagefourAdapter,column);
    }

    /**
     * Builds grid 4 (GridImagefiveAdapter, RecyType 4) with one layout column and no decoration.
     * Its cap is stored in maxSelectNumFive.
     */
    @Override
    public void OncreatFive(Activity context, RecyclerView mRecyclerView, Bundle instanceState, int column, int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum) {
        this.context = context;
        this.mRecyclerView = mRecyclerView;
        // The only writer of maxSelectNumFive, read by takePhoneFive and takecamerfive.
        this.maxSelectNumFive = maxSelectNum;
        this.customCamera = customCamera;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnablePreviewAudio = isEnablePreviewAudio;
        this.maxVideoSelectNum = maxVideoSelectNum;
        themeId = R.style.picture_WeChat_style;

        // Resets the shared image-only mode.
        chooseMode = PictureMimeType.ofImage();
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        aspect_ratio_x = 0;
        aspect_ratio_y = 0;
        language = -1;
        animationMode = AnimationType.SLIDE_IN_BOTTOM_ANIMATION;
        getWeChatStyle();
        /*******************************相册**************************************/
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        // One vertical column, matching the 1 passed to the adapter constructor.
        mRecyclerView.setLayoutManager(manager);


        mRecyclerView.setNestedScrollingEnabled(false);
        //当前选中
        gridImagefiveAdapter = new GridImagefiveAdapter(context, onfiveAddPicClickListener, 1);
        // The same selectorList restore as the other grids.
        if (instanceState != null && instanceState.getParcelableArrayList("selectorList") != null) {
            gridImagefiveAdapter.setList(instanceState.getParcelableArrayList("selectorList"));
        }
        // The adapter limit matches the maxSelectNumFive cap.
        gridImagefiveAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(gridImagefiveAdapter);
        // Video and audio cases only, as in grids 1 and 3.
        gridImagefiveAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = gridImagefiveAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int type1 = PictureMimeType.getMimeType(mimeType);
                switch (type1) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(context)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                }
            }
        });

        // Reports the adapter with the caller's column value.
        mICheckIn.OncreatfiveSuccess(gridImagefiveAdapter,column);
    }


    /**
     * Builds grid 5 (GridImageSixAdapter, RecyType 5) with four layout columns and no decoration.
     * Its cap is stored in maxSelectNumSix.
     */
    @Override
    public void OncreatSix(Activity context, RecyclerView mRecyclerView, Bundle instanceState, int column, int maxSelectNum, boolean customCamera, boolean isPreviewVideo, boolean isEnablePreviewAudio, int maxVideoSelectNum) {
        this.context = context;
        this.mRecyclerView = mRecyclerView;
        // The only writer of maxSelectNumSix, read by takePhoneSix and takecamerSix.
        this.maxSelectNumSix = maxSelectNum;
        this.customCamera = customCamera;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnablePreviewAudio = isEnablePreviewAudio;
        this.maxVideoSelectNum = maxVideoSelectNum;
        themeId = R.style.picture_WeChat_style;

        // Resets the shared image-only mode.
        chooseMode = PictureMimeType.ofImage();
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        aspect_ratio_x = 0;
        aspect_ratio_y = 0;
        language = -1;
        animationMode = AnimationType.SLIDE_IN_BOTTOM_ANIMATION;
        getWeChatStyle();
        /*******************************相册**************************************/
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
        // Four vertical columns; no spacing decoration is added for this grid.
        mRecyclerView.setLayoutManager(manager);


        mRecyclerView.setNestedScrollingEnabled(false);
        //当前选中
        gridImageSixAdapter = new GridImageSixAdapter(context, onSixAddPicClickListener, 1);
        // The same selectorList restore as the other grids.
        if (instanceState != null && instanceState.getParcelableArrayList("selectorList") != null) {
            gridImageSixAdapter.setList(instanceState.getParcelableArrayList("selectorList"));
        }
        // The adapter limit matches the maxSelectNumSix cap.
        gridImageSixAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(gridImageSixAdapter);
        // Video and audio cases only, as in grids 1, 3 and 4.
        gridImageSixAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = gridImageSixAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int type1 = PictureMimeType.getMimeType(mimeType);
                switch (type1) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(context)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                }
            }
        });
        // Reports the adapter with the caller's column value.
        mICheckIn.OncreatSixSuccess(gridImageSixAdapter,column);
    }


    /**
     * Fills a new PictureParameterStyle field by field, then builds the crop style from it. Every
     * resource color is read through context, so an Oncreat* must assign context before calling
     * this. Mixed with those are fixed parsed colors and drawable ids that need no context.
     */
    private void getWeChatStyle() {
        // A new instance each time, so a picker opened after this call uses these values and not
        // an earlier instance.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(context,R.color.app_color_black);

        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(context,R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        // 相册列表底部编辑按钮字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(context,R.color.picture_color_53575e);
        // 相册列表底已选按钮字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(context,R.color.picture_color_white);
        // 相册列表未完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表已完成按钮背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择相册目录背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册列表标题背景样式 (实现微信类似切换相册效果)
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择按钮样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 外部预览界面标题栏返回键
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 外部预览界面底部整体背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(context,R.color.picture_color_grey);
        // 相册列表勾选图片样式-带数字样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表预览图片字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(context,R.color.picture_color_white);
        // 相册列表不可预览图片字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context,R.color.picture_color_9b);
        // 相册列表已完成图片字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(context,R.color.picture_color_white);
        // 相册列表未完成图片字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context,R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context,R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // The navigation bar uses the same parsed color as the status bar and title bar set above.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // Built last because its final argument copies isChangeStatusBarFontColor from the style
        // just filled. Its other colors come from app resources and the same parsed color.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(context, R.color.app_color_grey),
                ContextCompat.getColor(context, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(context, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);

    }
    /**
     * Opens the camera for the grid named by RecyType. The ifs do not chain with else, but
     * RecyType holds one value, so at most one runs. RecyType starts at 0, so a call before any
     * add-cell tap targets grid 0 and needs Oncreat to have run.
     */
    @Override
    public void takecamer() {
        // Grid 0 goes to the overload that takes a GridImageAdapter, not to this no-argument
        // method.
        if (RecyType==0){
            takecamer(mAdapter);
        }
        if (RecyType==1){
            takecamerOne(moreAdapter);
        }
        if (RecyType==2){
            takecamertwo(gridImageAdaptertwo);
        }
        if (RecyType==3){
            takecamerfour(gridImagefourAdapter);
        }

        if (RecyType==4){
            takecamerfive(gridImagefiveAdapter);
        }
        if (RecyType==5){
            takecamerSix(gridImageSixAdapter);
        }
    }
    /**
     * Camera for grid 0, capped by maxSelectNum and seeded with the grid's current items through
     * selectionData. Unlike takePhone, it passes the CHOOSE_REQUEST code, so this class's
     * callbacks do not receive the result.
     */
    public void takecamer(GridImageAdapter adapter) {
        // checkedAndroid_Q is true on Android Q and later, so closeAndroidQChangeVideoWH receives
        // false there and true on older versions. isEnableCrop(false) turns cropping off, so the
        // crop settings in this chain do not change the output. With compression on at quality 60,
        // an image under the 100 KB threshold, say 60 KB, is kept as taken.
        PictureSelector.create(context)
                .openCamera(chooseMode)//相机模式
                .theme(themeId)//主题
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureStyle(mPictureParameterStyle)//自定义
                .setPictureCropStyle(mCropParameterStyle) //裁剪
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)//动画
                .maxSelectNum(maxSelectNum)//最大数量
                .isUseCustomCamera(customCamera)//是否使用自定义
                .minSelectNum(1)//  最小数量
                .closeAndroidQChangeWH(true) //Android Q版本下WH值对调的问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q时 视频宽高值对调的问题
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //Glide加载方式 缓存策略
                .isPreviewImage(true)  //图片预览
                .isPreviewVideo(isPreviewVideo)//是否预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否预览音频
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量
                .glideOverride(160, 160) //图片加载加速
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) //是否显示边框
                .showCropGrid(false) // 剪切时是否显示网格
                .isOpenClickSound(true)// 拍照是否开启声音
                .selectionData(adapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Called right after the picker is started, with the same RecyType that selected this
        // launcher.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Camera for the more grid. It matches takecamer except that the mode is chooseModeMore, the
     * cap is maxSelectNumMore and the preselected list comes from the adapter passed in.
     */
    public void takecamerOne(GridImageMoreAdapter adapter) {
        // Offers the media types of chooseModeMore, so unlike the image-only cameras this one may
        // return video or audio entries for grid 1.
        PictureSelector.create(context)
                .openCamera(chooseModeMore)//相机模式
                .theme(themeId)//主题
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureStyle(mPictureParameterStyle)//自定义
                .setPictureCropStyle(mCropParameterStyle) //裁剪
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)//动画
                .maxSelectNum(maxSelectNumMore)//最大数量
                .isUseCustomCamera(customCamera)//是否使用自定义
                .minSelectNum(1)//  最小数量
                .closeAndroidQChangeWH(true) //Android Q版本下WH值对调的问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q时 视频宽高值对调的问题
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //Glide加载方式 缓存策略
                .isPreviewImage(true)  //图片预览
                .isPreviewVideo(isPreviewVideo)//是否预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否预览音频
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量
                .glideOverride(160, 160) //图片加载加速
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) //是否显示边框
                .showCropGrid(false) // 剪切时是否显示网格
                .isOpenClickSound(true)// 拍照是否开启声音
                .selectionData(adapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, which is 1 whenever photo() or takecamer() reached this method.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Camera for grid 2, capped by maxSelectNumthress and seeded from the grid-2 adapter.
     * Otherwise it builds the same chain as takecamer(GridImageAdapter).
     */
    public void takecamertwo(GridImagetwoAdapter adapter) {
        // Uses the shared image-only chooseMode and the style, theme and flags left by the latest
        // Oncreat* call.
        PictureSelector.create(context)
                .openCamera(chooseMode)//相机模式
                .theme(themeId)//主题
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureStyle(mPictureParameterStyle)//自定义
                .setPictureCropStyle(mCropParameterStyle) //裁剪
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)//动画
                .maxSelectNum(maxSelectNumthress)//最大数量
                .isUseCustomCamera(customCamera)//是否使用自定义
                .minSelectNum(1)//  最小数量
                .closeAndroidQChangeWH(true) //Android Q版本下WH值对调的问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q时 视频宽高值对调的问题
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //Glide加载方式 缓存策略
                .isPreviewImage(true)  //图片预览
                .isPreviewVideo(isPreviewVideo)//是否预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否预览音频
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量
                .glideOverride(160, 160) //图片加载加速
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) //是否显示边框
                .showCropGrid(false) // 剪切时是否显示网格
                .isOpenClickSound(true)// 拍照是否开启声音
                .selectionData(adapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, which is 2 whenever the dispatchers reached this method.
        mICheckIn.takePhonesice(RecyType);
    }
    /**
     * Camera for grid 3, capped by maxSelectNumFour and seeded from the grid-3 adapter.
     */
    public void takecamerfour(GridImagefourAdapter adapter) {
        // Same chain as the other image-only cameras; only the cap and the seeded list differ.
        PictureSelector.create(context)
                .openCamera(chooseMode)//相机模式
                .theme(themeId)//主题
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureStyle(mPictureParameterStyle)//自定义
                .setPictureCropStyle(mCropParameterStyle) //裁剪
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)//动画
                .maxSelectNum(maxSelectNumFour)//最大数量
                .isUseCustomCamera(customCamera)//是否使用自定义
                .minSelectNum(1)//  最小数量
                .closeAndroidQChangeWH(true) //Android Q版本下WH值对调的问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q时 视频宽高值对调的问题
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //Glide加载方式 缓存策略
                .isPreviewImage(true)  //图片预览
                .isPreviewVideo(isPreviewVideo)//是否预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否预览音频
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量
                .glideOverride(160, 160) //图片加载加速
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) //是否显示边框
                .showCropGrid(false) // 剪切时是否显示网格
                .isOpenClickSound(true)// 拍照是否开启声音
                .selectionData(adapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, which is 3 whenever the dispatchers reached this method.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Camera for grid 4, capped by maxSelectNumFive and seeded from the grid-4 adapter.
     */
    public void takecamerfive(GridImagefiveAdapter adapter) {
        // Same chain as the other image-only cameras; only the cap and the seeded list differ.
        PictureSelector.create(context)
                .openCamera(chooseMode)//相机模式
                .theme(themeId)//主题
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureStyle(mPictureParameterStyle)//自定义
                .setPictureCropStyle(mCropParameterStyle) //裁剪
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)//动画
                .maxSelectNum(maxSelectNumFive)//最大数量
                .isUseCustomCamera(customCamera)//是否使用自定义
                .minSelectNum(1)//  最小数量
                .closeAndroidQChangeWH(true) //Android Q版本下WH值对调的问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q时 视频宽高值对调的问题
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //Glide加载方式 缓存策略
                .isPreviewImage(true)  //图片预览
                .isPreviewVideo(isPreviewVideo)//是否预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否预览音频
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量
                .glideOverride(160, 160) //图片加载加速
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) //是否显示边框
                .showCropGrid(false) // 剪切时是否显示网格
                .isOpenClickSound(true)// 拍照是否开启声音
                .selectionData(adapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, which is 4 whenever the dispatchers reached this method.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Camera for the six grid, capped by maxSelectNumSix.
     */
    public void takecamerSix(GridImageSixAdapter adapter) {
        // Same chain as the other image-only cameras, seeded with the grid-5 adapter's items.
        PictureSelector.create(context)
                .openCamera(chooseMode)//相机模式
                .theme(themeId)//主题
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureStyle(mPictureParameterStyle)//自定义
                .setPictureCropStyle(mCropParameterStyle) //裁剪
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)//动画
                .maxSelectNum(maxSelectNumSix)//最大数量
                .isUseCustomCamera(customCamera)//是否使用自定义
                .minSelectNum(1)//  最小数量
                .closeAndroidQChangeWH(true) //Android Q版本下WH值对调的问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q时 视频宽高值对调的问题
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //Glide加载方式 缓存策略
                .isPreviewImage(true)  //图片预览
                .isPreviewVideo(isPreviewVideo)//是否预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否预览音频
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量
                .glideOverride(160, 160) //图片加载加速
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) //是否显示边框
                .showCropGrid(false) // 剪切时是否显示网格
                .isOpenClickSound(true)// 拍照是否开启声音
                .selectionData(adapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, which is 5 whenever the dispatchers reached this method.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Gallery for grid 2, capped by maxSelectNumthress and seeded with the grid's current items.
     * The picked list is not delivered to this class, because forResult gets the CHOOSE_REQUEST
     * code instead of a callback.
     */
    public void takePhonetwo(GridImagetwoAdapter adapter) {
        // The picker shows four thumbnails per row whatever the grid's own layout. minSelectNum(1)
        // with isReturnEmpty(false) keeps the confirm action from returning an empty selection.
        // With the image-only chooseMode, isWithVideoImage and maxVideoSelectNum have no videos to
        // act on.
        PictureSelector.create(context)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(customCamera)// 是否使用自定义相机
                .setLanguage(language)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册样式
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪样式
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(animationMode)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode = MULTIPLE
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNumthress)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewVideo(isPreviewVideo)// 是否可预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(true)// 是否开启点击声音 true or false
                .selectionData(adapter.getData())// 是否传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, 2 here, after the gallery has been started.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Gallery for grid 3, capped by maxSelectNumFour; the result also comes back under
     * CHOOSE_REQUEST.
     */
    public void takePhonefour(GridImagefourAdapter adapter) {
        // Same settings as takePhonetwo apart from the cap and the adapter whose items are
        // preselected.
        PictureSelector.create(context)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(customCamera)// 是否使用自定义相机
                .setLanguage(language)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册样式
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪样式
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(animationMode)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode = MULTIPLE
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNumFour)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewVideo(isPreviewVideo)// 是否可预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(true)// 是否开启点击声音 true or false
                .selectionData(adapter.getData())// 是否传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, 3 here, after the gallery has been started.
        mICheckIn.takePhonesice(RecyType);
    }
    /**
     * Gallery for grid 4, capped by maxSelectNumFive; the result comes back under CHOOSE_REQUEST.
     */
    public void takePhoneFive(GridImagefiveAdapter adapter) {
        // Same settings as the other image-only galleries apart from the cap and the preselected
        // list.
        PictureSelector.create(context)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(customCamera)// 是否使用自定义相机
                .setLanguage(language)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册样式
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪样式
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(animationMode)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode = MULTIPLE
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNumFive)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewVideo(isPreviewVideo)// 是否可预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(true)// 是否开启点击声音 true or false
                .selectionData(adapter.getData())// 是否传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, 4 here, after the gallery has been started.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Gallery for grid 5, capped by maxSelectNumSix; the result comes back under CHOOSE_REQUEST.
     */
    public void takePhoneSix(GridImageSixAdapter adapter) {
        // Same settings as the other image-only galleries apart from the cap and the preselected
        // list.
        PictureSelector.create(context)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(customCamera)// 是否使用自定义相机
                .setLanguage(language)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册样式
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪样式
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(animationMode)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode = MULTIPLE
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNumSix)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewVideo(isPreviewVideo)// 是否可预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(true)// 是否开启点击声音 true or false
                .selectionData(adapter.getData())// 是否传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, 5 here, after the gallery has been started.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Gallery for grid 0, and the only launcher that passes a callback instead of a request code.
     * MyResultCallback writes the picked list straight into this adapter, and no takePhonesice
     * call follows.
     */
    public void takePhone(GridImageAdapter adapter) {
        // Capped by maxSelectNum and seeded with mAdapter's items, so the items already in the
        // grid open as selected.
        PictureSelector.create(context)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(customCamera)// 是否使用自定义相机
                .setLanguage(language)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册样式
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪样式
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(animationMode)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode = MULTIPLE
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewVideo(isPreviewVideo)// 是否可预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(true)// 是否开启点击声音 true or false
                .selectionData(adapter.getData())// 是否传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback(adapter));
    }

    /**
     * Gallery for the more grid, capped by maxSelectNumMore. With chooseModeMore set by
     * OncreatMore, this picker can offer video and audio as well as images.
     */
    public void takePhoneOne(GridImageMoreAdapter adapter) {
        // maxSelectNumMore caps the whole selection, and maxVideoSelectNum caps videos on their
        // own. Both are read at launch, so a later OncreatMore or other Oncreat* call changes them
        // for the next launch.
        PictureSelector.create(context)
                .openGallery(chooseModeMore)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(customCamera)// 是否使用自定义相机
                .setLanguage(language)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册样式
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪样式
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(animationMode)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode = MULTIPLE
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(maxSelectNumMore)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewVideo(isPreviewVideo)// 是否可预览视频
                .isEnablePreviewAudio(isEnablePreviewAudio) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(true)// 是否开启点击声音 true or false
                .selectionData(adapter.getData())// 是否传入已选图片 List<LocalMedia> list
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Reports RecyType, 1 here, after the gallery has been started.
        mICheckIn.takePhonesice(RecyType);
    }

    /**
     * Opens the gallery for the grid named by RecyType, using the same branching as takecamer().
     * Only one branch can match, and a value outside 0 to 5 opens nothing.
     */
    @Override
    public void photo() {
        // Grid 0 goes to takePhone, the callback-based launcher.
        if (RecyType==0){
            takePhone(mAdapter);
        }
        if (RecyType==1){
            takePhoneOne(moreAdapter);
        }
        if (RecyType==2){
            takePhonetwo(gridImageAdaptertwo);
        }
        if (RecyType==3){
            takePhonefour(gridImagefourAdapter);
        }
        if (RecyType==4){
            takePhoneFive(gridImagefiveAdapter);
        }
        if (RecyType==5){
            takePhoneSix(gridImageSixAdapter);
        }
    }


    /**
     * Marks the first grid as the target of the next photo() or takecamer() call, then asks the
     * view for its dialog.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(GridImageAdapter adapter) {
            // Set before the view is called, so whatever the view starts next already targets grid
            // 0. The adapter argument is not read; mAdapter is used instead.
            RecyType=0;
            mICheckIn.PhotoItemSelectedDialogUpdata();
        }
    };
    private GridImageMoreAdapter.onAddPicClickListener onmoreAddPicClickListener = new GridImageMoreAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Grid 1 is the one with chooseModeMore, so the next photo() or takecamer() opens the
            // all-media picker.
            RecyType=1;
            mICheckIn.PhotoItemSelectedDialogUpdata();
        }
    };

    private GridImagetwoAdapter.onAddPicClickListener ontwoAddPicClickListener = new GridImagetwoAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Routes the next launch to takePhonetwo or takecamertwo, which use
            // maxSelectNumthress.
            RecyType=2;
            mICheckIn.PhotoItemSelectedDialogUpdata();
        }
    };
    private GridImagefourAdapter.onAddPicClickListener onfonurAddPicClickListener = new GridImagefourAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Routes the next launch to takePhonefour or takecamerfour, which use
            // maxSelectNumFour.
            RecyType=3;
            mICheckIn.PhotoItemSelectedDialogUpdata();
        }
    };
    private GridImagefiveAdapter.onAddPicClickListener onfiveAddPicClickListener = new GridImagefiveAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Routes the next launch to takePhoneFive or takecamerfive, which use
            // maxSelectNumFive.
            RecyType=4;
            mICheckIn.PhotoItemSelectedDialogUpdata();
        }
    };
    /**
     * Makes grid 5 the target for the next picker launch.
     */
    private GridImageSixAdapter.onAddPicClickListener onSixAddPicClickListener = new GridImageSixAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Routes the next launch to takePhoneSix or takecamerSix, which use maxSelectNumSix.
            RecyType=5;
            mICheckIn.PhotoItemSelectedDialogUpdata();
        }
    };

    /**
     * Receives grid 0's gallery result. The adapter is held weakly, so a pending picker does not
     * keep the adapter alive; if it has been collected by the time the result arrives, the result
     * is only logged.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            // Only a weak reference is kept; the caller keeps the strong one in mAdapter.
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs the paths, flags, dimensions and size of each returned item under the tag 666.
            // Nothing in the loop changes the items.
            for (LocalMedia media : result) {
                Log.i("666", "是否压缩:" + media.isCompressed());
                Log.i("666", "压缩:" + media.getCompressPath());
                Log.i("666", "原图:" + media.getPath());
                Log.i("666", "是否裁剪:" + media.isCut());
                Log.i("666", "裁剪:" + media.getCutPath());
                Log.i("666", "是否开启原图:" + media.isOriginal());
                Log.i("666", "原图路径:" + media.getOriginalPath());
                Log.i("666", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("666", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("666", "Size: " + media.getSize());
            }
            // Checks that the adapter is still reachable before it is touched.
            if (mAdapterWeakReference.get() != null) {
                // Replaces the grid's list with the result instead of appending to it. The picker
                // was seeded with the old list through selectionData.
                mAdapterWeakReference.get().setList(result);
                // Redraws every cell, since setList gives no finer change information.
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            // Cancelling only logs, so the grid keeps the list it had before the picker opened.
            Log.i("666", "PictureSelector Cancel");
        }
    }




    /**
     * The same logging and list replacement as MyResultCallback, typed for GridImageMoreAdapter.
     */
    private static class MyResultCallbackOne implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageMoreAdapter> mAdapterWeakReference;

        public MyResultCallbackOne(GridImageMoreAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i("666", "是否压缩:" + media.isCompressed());
                Log.i("666", "压缩:" + media.getCompressPath());
                Log.i("666", "原图:" + media.getPath());
                Log.i("666", "是否裁剪:" + media.isCut());
                Log.i("666", "裁剪:" + media.getCutPath());
                Log.i("666", "是否开启原图:" + media.isOriginal());
                Log.i("666", "原图路径:" + media.getOriginalPath());
                Log.i("666", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("666", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("666", "Size: " + media.getSize());
            }
            // The result is dropped after logging if the adapter has been collected.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            Log.i("666", "PictureSelector Cancel");
        }
    }





    /**
     * The same handling as MyResultCallback, typed for GridImagetwoAdapter.
     */
    private static class MyResultCallbacktwo implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImagetwoAdapter> mAdapterWeakReference;

        public MyResultCallbacktwo(GridImagetwoAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i("666", "是否压缩:" + media.isCompressed());
                Log.i("666", "压缩:" + media.getCompressPath());
                Log.i("666", "原图:" + media.getPath());
                Log.i("666", "是否裁剪:" + media.isCut());
                Log.i("666", "裁剪:" + media.getCutPath());
                Log.i("666", "是否开启原图:" + media.isOriginal());
                Log.i("666", "原图路径:" + media.getOriginalPath());
                Log.i("666", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("666", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("666", "Size: " + media.getSize());
            }
            // Replaces the list and redraws, as in the grid-0 callback.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            Log.i("666", "PictureSelector Cancel");
        }
    }


    /**
     * The same handling as MyResultCallback, typed for GridImagefourAdapter.
     */
    private static class MyResultCallbackfour implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImagefourAdapter> mAdapterWeakReference;

        public MyResultCallbackfour(GridImagefourAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i("666", "是否压缩:" + media.isCompressed());
                Log.i("666", "压缩:" + media.getCompressPath());
                Log.i("666", "原图:" + media.getPath());
                Log.i("666", "是否裁剪:" + media.isCut());
                Log.i("666", "裁剪:" + media.getCutPath());
                Log.i("666", "是否开启原图:" + media.isOriginal());
                Log.i("666", "原图路径:" + media.getOriginalPath());
                Log.i("666", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("666", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("666", "Size: " + media.getSize());
            }
            // Replaces the list and redraws only while the adapter is still reachable.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            Log.i("666", "PictureSelector Cancel");
        }
    }


    /**
     * The same handling as MyResultCallback, typed for GridImagefiveAdapter.
     */
    private static class MyResultCallbackfive implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImagefiveAdapter> mAdapterWeakReference;

        public MyResultCallbackfive(GridImagefiveAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i("666", "是否压缩:" + media.isCompressed());
                Log.i("666", "压缩:" + media.getCompressPath());
                Log.i("666", "原图:" + media.getPath());
                Log.i("666", "是否裁剪:" + media.isCut());
                Log.i("666", "裁剪:" + media.getCutPath());
                Log.i("666", "是否开启原图:" + media.isOriginal());
                Log.i("666", "原图路径:" + media.getOriginalPath());
                Log.i("666", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("666", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("666", "Size: " + media.getSize());
            }
            // Replaces the list and redraws only while the adapter is still reachable.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            Log.i("666", "PictureSelector Cancel");
        }
    }

    /**
     * The same handling as MyResultCallback, typed for GridImageSixAdapter.
     */
    private static class MyResultCallbackSix implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageSixAdapter> mAdapterWeakReference;

        public MyResultCallbackSix(GridImageSixAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i("666", "是否压缩:" + media.isCompressed());
                Log.i("666", "压缩:" + media.getCompressPath());
                Log.i("666", "原图:" + media.getPath());
                Log.i("666", "是否裁剪:" + media.isCut());
                Log.i("666", "裁剪:" + media.getCutPath());
                Log.i("666", "是否开启原图:" + media.isOriginal());
                Log.i("666", "原图路径:" + media.getOriginalPath());
                Log.i("666", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("666", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("666", "Size: " + media.getSize());
            }
            // Replaces the list and redraws only while the adapter is still reachable.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        @Override
        public void onCancel() {
            // Cancelling only logs; the grid's list is unchanged.
            Log.i("666", "PictureSelector Cancel");
        }
    }

    /**
     * 自定义预览
     */
    private static class MyCustomPreviewInterfaceListener implements OnCustomImagePreviewCallback<LocalMedia> {

        public MyCustomPreviewInterfaceListener() {
        }

        @Override
        public void onCustomPreviewCallback(Context context, List<LocalMedia> dataList, int position) {
            // A null or empty list is skipped. For a non-empty list, position must lie between 0
            // and size minus 1, or get throws.
            if (dataList != null && dataList.size() > 0) {
                LocalMedia media = dataList.get(position);
            }
        }
    }

    /**
     * 自定义拍照
     */
    private static class MyCustomCameraInterfaceListener implements OnCustomCameraInterfaceListener {

        /**
         * Holds no state; every call gets its context and config as arguments.
         */
        public MyCustomCameraInterfaceListener() {
        }

        /**
         * Each type only shows a toast, and any other value does nothing.
         */
        @Override
        public void onCameraClick(Context context, PictureSelectionConfig config, int type) {
            switch (type) {
                case PictureConfig.TYPE_IMAGE:
                    // Image
                    ToastUtils.s(context,"Click Camera Image");
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // Video
                    ToastUtils.s(context,"Click Camera Video");
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // Recording
                    ToastUtils.s(context,"Click Camera Recording");
                    break;
            }
        }
    }

    /**
     * 点击外部预览视频回调
     */
    private static class MyVideoSelectedPlayCallback implements OnVideoSelectedPlayCallback<LocalMedia> {
        /**
         * Wraps the context passed to the constructor.
         */
        private WeakReference<Context> mContextWeakReference;
        private Context context;

        public MyVideoSelectedPlayCallback(Context context) {
            super();
            this.mContextWeakReference = new WeakReference<>(context);
            // Reads the referent once, at construction, and keeps it in context; startPlayVideo
            // uses that field, not the weak reference.
            this.context = mContextWeakReference.get();
        }

        @Override
        public void startPlayVideo(LocalMedia media) {
            // Shows the media path as a short toast; nothing is played here.
            if (context != null) {
                ToastUtils.s(context, media.getPath());
            }
        }
    }

}
