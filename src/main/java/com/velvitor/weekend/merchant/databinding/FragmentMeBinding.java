/*
 * Wraps the inflated merchant profile layout and exposes each of its nine child views as a final
 * field, so callers reach them without repeated lookups. inflate builds the view tree and hands it
 * to bind. bind finds every view by id in a fixed order and either returns a complete binding or
 * throws. Once built, the object holds no other state and its fields are final.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.fragment_me, the merchant profile page with its menu rows.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to LinearLayout, so a root
   * of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView face;

  @NonNull
  public final LinearLayout lyCall;

  @NonNull
  public final LinearLayout lyPrivacy;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final LinearLayout lyfeedBack;

  @NonNull
  public final LinearLayout lyselect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView face,
      @NonNull LinearLayout lyCall, @NonNull LinearLayout lyPrivacy,
      @NonNull LinearLayout lySetting, @NonNull LinearLayout lyfeedBack,
      @NonNull LinearLayout lyselect, @NonNull TextView tvCount, @NonNull TextView tvEmail,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.face = face;
    this.lyCall = lyCall;
    this.lyPrivacy = lyPrivacy;
    this.lySetting = lySetting;
    this.lyfeedBack = lyfeedBack;
    this.lyselect = lyselect;
    this.tvCount = tvCount;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The add happens below only when asked, and then parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the first view that was not found. For example, if face exists but lyCall does not,
    // the message names lyCall and the later views are never searched.
    missingId: {
      id = R.id.face;
      CircleImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.lyCall;
      LinearLayout lyCall = rootView.findViewById(id);
      if (lyCall == null) {
        break missingId;
      }

      id = R.id.lyPrivacy;
      LinearLayout lyPrivacy = rootView.findViewById(id);
      if (lyPrivacy == null) {
        break missingId;
      }

      id = R.id.lySetting;
      LinearLayout lySetting = rootView.findViewById(id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.lyfeedBack;
      LinearLayout lyfeedBack = rootView.findViewById(id);
      if (lyfeedBack == null) {
        break missingId;
      }

      id = R.id.lyselect;
      LinearLayout lyselect = rootView.findViewById(id);
      if (lyselect == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentMeBinding((LinearLayout) rootView, face, lyCall, lyPrivacy, lySetting,
          lyfeedBack, lyselect, tvCount, tvEmail, tvName);
    }
    // getResourceName turns the numeric id back into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
