/*
 * Keeps direct references to the views of the activity_splash layout, which has a FrameLayout root
 * and one required ImageView. inflate creates the layout, and bind checks that im_after is present
 * before building the binding.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imAfter;

  /**
   * Only bind creates instances, after imAfter has been found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imAfter) {
    this.rootView = rootView;
    this.imAfter = imAfter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It is attached below only if attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With a single lookup, any break means im_after was missing.
    missingId: {
      id = R.id.im_after;
      ImageView imAfter = rootView.findViewById(id);
      if (imAfter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, imAfter);
    }
    // Gives the message the id's resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
