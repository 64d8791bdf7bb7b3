/*
 * Binds one message entry layout: a LinearLayout holding title, content, time and a count
 * TextView, plus an inner LinearLayout. inflate hands the new root to bind, which finds each of
 * five IDs in order and throws on the first that is absent, naming it by resource. Callers then
 * fill the typed fields directly, for example when the layout is inflated into a list or
 * container.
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

public final class ActivityMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner container found by ID lyOtherMessage; it is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout lyOtherMessage;

  @NonNull
  public final TextView messageContent;

  /**
   * Field name is the camel-case form of the resource ID message_seal_message_num.
   */
  @NonNull
  public final TextView messageSealMessageNum;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  /**
   * Private so that instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private ActivityMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyOtherMessage, @NonNull TextView messageContent,
      @NonNull TextView messageSealMessageNum, @NonNull TextView messageTime,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.lyOtherMessage = lyOtherMessage;
    this.messageContent = messageContent;
    this.messageSealMessageNum = messageSealMessageNum;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params; adding the view happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so a break leaves id pointing at the missing view; later IDs
    // are never checked.
    missingId: {
      id = R.id.lyOtherMessage;
      LinearLayout lyOtherMessage = rootView.findViewById(id);
      if (lyOtherMessage == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_seal_message_num;
      TextView messageSealMessageNum = rootView.findViewById(id);
      if (messageSealMessageNum == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast throws otherwise.
      return new ActivityMessageItemBinding((LinearLayout) rootView, lyOtherMessage, messageContent,
          messageSealMessageNum, messageTime, messageTitle);
    }
    // The missing ID is resolved to its resource name only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
