/*
 * Binds the publish-good-detail layout to typed fields for its ten child views: six TextViews, a
 * CircleImageView, a LinearLayout, a RecyclerView and a title bar. inflate builds the layout and
 * hands its root to bind, or callers pass an existing tree straight to bind. bind resolves each
 * required ID in a fixed order and returns only when all ten are present, so every public field of
 * a returned binding is non-null. Otherwise it throws naming the first missing ID.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPubishGoodDetailBinding implements ViewBinding {
  /**
   * Returned from getRoot; because bind casts to LinearLayout, the layout must have a LinearLayout
   * at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout lyAdd;

  @NonNull
  public final RecyclerView recylist;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvcomtent;

  @NonNull
  public final TextView tvcomtentTitle;

  private ActivityPubishGoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAdd, @NonNull TextView btnLogin, @NonNull TextView btnSave,
      @NonNull CircleImageView ivImage, @NonNull LinearLayout lyAdd,
      @NonNull RecyclerView recylist, @NonNull TitleBarView title,
      @NonNull TextView tvOriginalAmount, @NonNull TextView tvcomtent,
      @NonNull TextView tvcomtentTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnLogin = btnLogin;
    this.btnSave = btnSave;
    this.ivImage = ivImage;
    this.lyAdd = lyAdd;
    this.recylist = recylist;
    this.title = title;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvcomtent = tvcomtent;
    this.tvcomtentTitle = tvcomtentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPubishGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPubishGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than the parent,
    // so bind searches the right tree; the attach is done below.
    View root = inflater.inflate(R.layout.activity_pubish_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPubishGoodDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The field is lyAdd while the ID is ly_add; the ID is what the layout must declare.
      id = R.id.ly_add;
      LinearLayout lyAdd = rootView.findViewById(id);
      if (lyAdd == null) {
        break missingId;
      }

      id = R.id.recylist;
      RecyclerView recylist = rootView.findViewById(id);
      if (recylist == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOriginalAmount;
      TextView tvOriginalAmount = rootView.findViewById(id);
      if (tvOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tvcomtent;
      TextView tvcomtent = rootView.findViewById(id);
      if (tvcomtent == null) {
        break missingId;
      }

      id = R.id.tvcomtentTitle;
      TextView tvcomtentTitle = rootView.findViewById(id);
      if (tvcomtentTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityPubishGoodDetailBinding((LinearLayout) rootView, btnAdd, btnLogin, btnSave,
          ivImage, lyAdd, recylist, title, tvOriginalAmount, tvcomtent, tvcomtentTitle);
    }
    // Example: with recylist absent, the five lookups before it passed and id equals
    // R.id.recylist, so its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
