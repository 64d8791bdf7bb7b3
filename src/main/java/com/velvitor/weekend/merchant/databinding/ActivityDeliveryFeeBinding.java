/*
 * Holds typed references to the views of the activity_delivery_fee layout, so callers can reach
 * them without doing their own lookups. Callers get an instance from one of the inflate overloads,
 * which build the view tree and hand its root to bind. They can also call bind directly on a tree
 * that was inflated elsewhere. bind checks the 24 required ids in a fixed order and either returns
 * a fully populated instance or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * bound to.
 */
package com.velvitor.weekend.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvitor.weekend.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDeliveryFeeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts whatever
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once constructed, because bind throws before it
   * constructs anything if a lookup returns null.
   */
  @NonNull
  public final TextView accuctBank;

  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final CircleImageView face;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout lyalbum;

  @NonNull
  public final LinearLayout lyjisuan;

  @NonNull
  public final LinearLayout lyselect;

  @NonNull
  public final LinearLayout lyuapdatinfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommpany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvabn;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The argument order here must match the order used in bind's constructor call.
   */
  private ActivityDeliveryFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accuctBank, @NonNull FrameLayout badge, @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnNext, @NonNull CircleImageView face, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull LinearLayout lyalbum, @NonNull LinearLayout lyjisuan,
      @NonNull LinearLayout lyselect, @NonNull LinearLayout lyuapdatinfo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress,
      @NonNull TextView tvCommpany, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvNames, @NonNull TextView tvNext, @NonNull TextView tvPersonName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvabn) {
    this.rootView = rootView;
    this.accuctBank = accuctBank;
    this.badge = badge;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.face = face;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.lyalbum = lyalbum;
    this.lyjisuan = lyjisuan;
    this.lyselect = lyselect;
    this.lyuapdatinfo = lyuapdatinfo;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvCommpany = tvCommpany;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNames = tvNames;
    this.tvNext = tvNext;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvabn = tvabn;
  }

  /**
   * Returns the root exactly as it was passed to bind, which is the top of the tree every field
   * was looked up in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must attach it.
   */
  @NonNull
  public static ActivityDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. With
    // attachToRoot false, inflate returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_delivery_fee, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself as well as any of its descendants. Example: if
   * accuct_bank and badge are found but btnBack is not, id holds R.id.btnBack when the break runs.
   * The lookups after it are skipped, and the thrown message names btnBack.
   */
  @NonNull
  public static ActivityDeliveryFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; finishing the
    // block normally always returns from inside it.
    missingId: {
      id = R.id.accuct_bank;
      TextView accuctBank = rootView.findViewById(id);
      if (accuctBank == null) {
        break missingId;
      }

      id = R.id.badge;
      FrameLayout badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FrameLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.face;
      CircleImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lyalbum;
      LinearLayout lyalbum = rootView.findViewById(id);
      if (lyalbum == null) {
        break missingId;
      }

      id = R.id.lyjisuan;
      LinearLayout lyjisuan = rootView.findViewById(id);
      if (lyjisuan == null) {
        break missingId;
      }

      id = R.id.lyselect;
      LinearLayout lyselect = rootView.findViewById(id);
      if (lyselect == null) {
        break missingId;
      }

      id = R.id.lyuapdatinfo;
      LinearLayout lyuapdatinfo = rootView.findViewById(id);
      if (lyuapdatinfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommpany;
      TextView tvCommpany = rootView.findViewById(id);
      if (tvCommpany == null) {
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

      id = R.id.tvNames;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvabn;
      TextView tvabn = rootView.findViewById(id);
      if (tvabn == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast requires rootView to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityDeliveryFeeBinding((LinearLayout) rootView, accuctBank, badge, btnBack,
          btnNext, face, ivBack, ivNext, lyalbum, lyjisuan, lyselect, lyuapdatinfo, recyclerView,
          tvAddress, tvCommpany, tvEmail, tvName, tvNames, tvNext, tvPersonName, tvPhone, tvPrice,
          tvTime, tvTitle, tvabn);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into its full resource name for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
