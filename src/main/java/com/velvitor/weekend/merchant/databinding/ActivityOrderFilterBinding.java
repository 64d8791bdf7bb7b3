/*
 * Exposes the order-filter layout's eight child views as typed fields of one object, among them
 * two EditText fields and several TextViews. inflate builds the layout and forwards its root to
 * bind. bind checks each required ID in order and either returns a complete binding or throws
 * naming the first absent ID. Instances are immutable and come only from bind.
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
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.view.TitleBarView;

public final class ActivityOrderFilterBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it must be a LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView earliest;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final TextView latest;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final TitleBarView title;

  private ActivityOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull TextView earliest, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull TextView latest, @NonNull LinearLayout llBottom2,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.earliest = earliest;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.latest = latest;
    this.llBottom2 = llBottom2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root carries no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.earliest;
      TextView earliest = rootView.findViewById(id);
      if (earliest == null) {
        break missingId;
      }

      // Field names and IDs differ in form here, such as etMaxPrice for et_max_price and llBottom2
      // for ll_bottom_2; the ID is what must match the layout.
      id = R.id.et_max_price;
      EditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.latest;
      TextView latest = rootView.findViewById(id);
      if (latest == null) {
        break missingId;
      }

      id = R.id.ll_bottom_2;
      LinearLayout llBottom2 = rootView.findViewById(id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityOrderFilterBinding((LinearLayout) rootView, btnConfirm, btnReset, earliest,
          etMaxPrice, etMinPrice, latest, llBottom2, title);
    }
    // For example, with et_min_price absent, the four earlier lookups passed and id equals
    // R.id.et_min_price, so that ID's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
