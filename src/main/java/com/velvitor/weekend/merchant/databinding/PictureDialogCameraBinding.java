/*
 * Binds the views of the picture_dialog_camera layout to typed fields. inflate turns the layout
 * into a view tree, can add that tree to a parent, and then passes the root to bind. bind looks up
 * five child views by id and stores them, together with the root, in final fields. If any id
 * cannot be found, bind throws a NullPointerException that names it, so a layout edit that drops
 * or renames one of these views fails at bind time.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class PictureDialogCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pictureTvCancel;

  @NonNull
  public final LinearLayout pictureTvPhoto;

  @NonNull
  public final LinearLayout pictureTvVideo;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView videoLine;

  private PictureDialogCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pictureTvCancel, @NonNull LinearLayout pictureTvPhoto,
      @NonNull LinearLayout pictureTvVideo, @NonNull View topLine, @NonNull TextView videoLine) {
    this.rootView = rootView;
    this.pictureTvCancel = pictureTvCancel;
    this.pictureTvPhoto = pictureTvPhoto;
    this.pictureTvVideo = pictureTvVideo;
    this.topLine = topLine;
    this.videoLine = videoLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureDialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attachment happens separately
    // below, so root is the inflated view itself and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.picture_dialog_camera, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent; the one-argument inflate always
      // passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureDialogCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that was
    // not found; the return inside is reached only when all five views exist.
    missingId: {
      id = R.id.picture_tv_cancel;
      LinearLayout pictureTvCancel = rootView.findViewById(id);
      if (pictureTvCancel == null) {
        break missingId;
      }

      id = R.id.picture_tv_photo;
      LinearLayout pictureTvPhoto = rootView.findViewById(id);
      if (pictureTvPhoto == null) {
        break missingId;
      }

      id = R.id.picture_tv_video;
      LinearLayout pictureTvVideo = rootView.findViewById(id);
      if (pictureTvVideo == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = rootView.findViewById(id);
      if (videoLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new PictureDialogCameraBinding((RelativeLayout) rootView, pictureTvCancel,
          pictureTvPhoto, pictureTvVideo, topLine, videoLine);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
