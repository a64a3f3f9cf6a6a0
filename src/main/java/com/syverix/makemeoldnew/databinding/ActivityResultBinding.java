/*
 * Gives typed, final access to the eight required child views of the activity_result layout, so
 * they are found once instead of on each use. Both inflate overloads end in bind, which looks up
 * the children in a fixed order. It builds an instance only when all of them are present, and
 * otherwise throws with the name of the first absent id. The root must be a ConstraintLayout,
 * because bind casts it after the lookups pass.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Root handed to bind, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final ImageView onBack;

  /**
   * Private, so every instance comes from bind with all references already checked non-null.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar appbar,
      @NonNull ConstraintLayout clSave, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivMore, @NonNull ImageView ivSave,
      @NonNull ImageView ivWhatsApp, @NonNull ImageView onBack) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clSave = clSave;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivMore = ivMore;
    this.ivSave = ivSave;
    this.ivWhatsApp = ivWhatsApp;
    this.onBack = onBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the inflated view, not the parent,
    // reaches bind; a given parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its search, so after a break id is the missing view's; e.g.
    // appbar found but clSave absent leaves id = R.id.clSave and the message names clSave.
    missingId: {
      id = R.id.appbar;
      Toolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      return new ActivityResultBinding((ConstraintLayout) rootView, appbar, clSave, ivFacebook,
          ivInstagram, ivMore, ivSave, ivWhatsApp, onBack);
    }
    // getResourceName gives the package:type/entry form of the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
