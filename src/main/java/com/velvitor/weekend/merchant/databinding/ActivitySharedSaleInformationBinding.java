/*
 * Keeps direct references to the views of the activity_shared_sale_information layout, including a
 * RecyclerView, a nested LinearLayout and a CircleImageView from the hdodenhof library. The
 * inflate overloads create the layout and pass its root to bind. bind checks eleven ids in a fixed
 * order and builds the binding only if all of them are found. Otherwise it throws, naming the
 * first id that is missing. Fields are final and are never reassigned after construction.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySharedSaleInformationBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so the top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView endTime;

  /**
   * Declared as TextView, not EditText. Any view class that extends TextView will pass the cast.
   */
  @NonNull
  public final TextView etDazongPrice;

  /**
   * Comes from de.hdodenhof.circleimageview, so the layout must declare that class, or a subclass
   * of it, under ivImage.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout lyLinearLayout;

  /**
   * Only the view is held here. Its layout manager and adapter are not set up in this class.
   */
  @NonNull
  public final RecyclerView normalRecyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final EditText tvOriginalAmount;

  @NonNull
  public final TextView tvname;

  /**
   * Reached only from bind, once every view is known to be non-null.
   */
  private ActivitySharedSaleInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull TextView btnSave, @NonNull TextView endTime,
      @NonNull TextView etDazongPrice, @NonNull CircleImageView ivImage,
      @NonNull LinearLayout lyLinearLayout, @NonNull RecyclerView normalRecyclerView,
      @NonNull TextView startTime, @NonNull TitleBarView title, @NonNull EditText tvOriginalAmount,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSave = btnSave;
    this.endTime = endTime;
    this.etDazongPrice = etDazongPrice;
    this.ivImage = ivImage;
    this.lyLinearLayout = lyLinearLayout;
    this.normalRecyclerView = normalRecyclerView;
    this.startTime = startTime;
    this.title = title;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedSaleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedSaleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shared_sale_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedSaleInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Before each lookup, id is set to the view's id, so breaking out of the block leaves id
    // pointing at the view that failed. If normalRecyclerView is missing, for instance, the views
    // after it are never looked up.
    missingId: {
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

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.etDazongPrice;
      TextView etDazongPrice = rootView.findViewById(id);
      if (etDazongPrice == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // findViewById is generic, so its result is cast to the declared type when it is assigned. A
      // view of an unrelated class under this id throws ClassCastException, not the missing-view
      // error.
      CircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lyLinearLayout;
      LinearLayout lyLinearLayout = rootView.findViewById(id);
      if (lyLinearLayout == null) {
        break missingId;
      }

      id = R.id.normalRecyclerView;
      RecyclerView normalRecyclerView = rootView.findViewById(id);
      if (normalRecyclerView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOriginalAmount;
      EditText tvOriginalAmount = rootView.findViewById(id);
      if (tvOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      return new ActivitySharedSaleInformationBinding((LinearLayout) rootView, btnLogin, btnSave,
          endTime, etDazongPrice, ivImage, lyLinearLayout, normalRecyclerView, startTime, title,
          tvOriginalAmount, tvname);
    }
    // The resource name gives the message a readable package:type/entry id in place of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
