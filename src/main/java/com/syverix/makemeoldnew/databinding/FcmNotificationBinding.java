/*
 * Binds the fcm_notification layout, a LinearLayout root with eight required children made up of
 * images, text views and two RelativeLayout groups. Bind searches them in declaration order and
 * stops at the first one missing, reporting its resource name in a NullPointerException. The
 * private constructor only stores what bind found, so every public field of a returned instance is
 * non-null.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class FcmNotificationBinding implements ViewBinding {
  /**
   * LinearLayout root, which getRoot returns with that type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fcmIcon;

  @NonNull
  public final TextView fcmShortDis;

  @NonNull
  public final ImageView ivFcmFeature;

  /**
   * Typed RelativeLayout, like rlAppDetail below.
   */
  @NonNull
  public final RelativeLayout llTitleDesc;

  @NonNull
  public final RelativeLayout rlAppDetail;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvFcmLongDis;

  @NonNull
  public final TextView tvTitle;

  private FcmNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView fcmIcon,
      @NonNull TextView fcmShortDis, @NonNull ImageView ivFcmFeature,
      @NonNull RelativeLayout llTitleDesc, @NonNull RelativeLayout rlAppDetail,
      @NonNull TextView tvAd, @NonNull TextView tvFcmLongDis, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fcmIcon = fcmIcon;
    this.fcmShortDis = fcmShortDis;
    this.ivFcmFeature = ivFcmFeature;
    this.llTitleDesc = llTitleDesc;
    this.rlAppDetail = rlAppDetail;
    this.tvAd = tvAd;
    this.tvFcmLongDis = tvFcmLongDis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attachment is done separately
    // so bind receives the inflated root.
    View root = inflater.inflate(R.layout.fcm_notification, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcmNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With fcm_icon present but fcm_short_dis absent, the block exits at the second step with id =
    // R.id.fcm_short_dis, and later children such as tv_title are never searched.
    missingId: {
      id = R.id.fcm_icon;
      ImageView fcmIcon = ViewBindings.findChildViewById(rootView, id);
      if (fcmIcon == null) {
        break missingId;
      }

      id = R.id.fcm_short_dis;
      TextView fcmShortDis = ViewBindings.findChildViewById(rootView, id);
      if (fcmShortDis == null) {
        break missingId;
      }

      id = R.id.iv_fcm_feature;
      ImageView ivFcmFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFcmFeature == null) {
        break missingId;
      }

      id = R.id.ll_title_desc;
      RelativeLayout llTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTitleDesc == null) {
        break missingId;
      }

      id = R.id.rl_app_detail;
      RelativeLayout rlAppDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlAppDetail == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_fcm_long_dis;
      TextView tvFcmLongDis = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmLongDis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the LinearLayout cast is the last check,
      // and it applies to the root itself.
      return new FcmNotificationBinding((LinearLayout) rootView, fcmIcon, fcmShortDis, ivFcmFeature,
          llTitleDesc, rlAppDetail, tvAd, tvFcmLongDis, tvTitle);
    }
    // The resource name, in package:type/entry form, replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
