/*
 * Binds the activity_select_destination_item layout, which has a LinearLayout root and one
 * required TextView. inflate builds the tree and passes it to bind. bind finds that single child
 * and throws with its resource name if it is absent.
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

public final class ActivitySelectDestinationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContent;

  /**
   * Private, and called only from bind once btnContent has been found.
   */
  private ActivitySelectDestinationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContent) {
    this.rootView = rootView;
    this.btnContent = btnContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, when requested, is done afterwards
    // with addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_destination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDestinationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The layout's ID keeps its underscore, btn_content, while the field is named btnContent.
      id = R.id.btn_content;
      TextView btnContent = rootView.findViewById(id);
      if (btnContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectDestinationItemBinding((LinearLayout) rootView, btnContent);
    }
    // Looks up the resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
