/*
 * Binds a message-type layout with two LinearLayout sections found by ID, plus a field that is the
 * root itself. bind checks the two IDs in order and throws naming the first one missing; inflate
 * always ends in bind.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ActivityMessageTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyLogis;

  @NonNull
  public final LinearLayout lyMessage;

  /**
   * Same object as the private rootView; it is filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootview;

  private ActivityMessageTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyLogis, @NonNull LinearLayout lyMessage,
      @NonNull LinearLayout rootview) {
    this.rootView = rootView;
    this.lyLogis = lyLogis;
    this.lyMessage = lyMessage;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the root is added to parent next, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_message_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Only ly_logis and ly_message are searched for; a missing one jumps to the throw, with the
    // first in order reported.
    missingId: {
      id = R.id.ly_logis;
      LinearLayout lyLogis = rootView.findViewById(id);
      if (lyLogis == null) {
        break missingId;
      }

      id = R.id.ly_message;
      LinearLayout lyMessage = rootView.findViewById(id);
      if (lyMessage == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so rootview and getRoot() return the same
      // LinearLayout.
      LinearLayout rootview = (LinearLayout) rootView;

      return new ActivityMessageTypeItemBinding((LinearLayout) rootView, lyLogis, lyMessage,
          rootview);
    }
    // Resource name of the ID that was not found, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
