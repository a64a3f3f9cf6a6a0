/*
 * Binds the main screen's views. inflate reads the activity_main layout and hands its root to
 * bind, which looks up thirteen required views by id in field order and then calls the private
 * constructor. The view under R.id.include3 is an included layout, so it is stored as an
 * AdaptiveAdLayoutBinding rather than as a plain view. If any view is missing, bind throws a
 * NullPointerException naming that id, so callers never get a binding with an empty field. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ads;

  @NonNull
  public final CardView cvCamera;

  @NonNull
  public final CardView cvCreate;

  @NonNull
  public final CardView cvGallery;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Binding of the included layout, built from the view under R.id.include3; its inner views are
   * reached through it.
   */
  @NonNull
  public final AdaptiveAdLayoutBinding include3;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final TextView old;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private, so bind is the only caller, and it has already checked every view; no argument is
   * checked again here.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ads,
      @NonNull CardView cvCamera, @NonNull CardView cvCreate, @NonNull CardView cvGallery,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull AdaptiveAdLayoutBinding include3, @NonNull ImageView ivPopup, @NonNull TextView old,
      @NonNull TextView text, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.ads = ads;
    this.cvCamera = cvCamera;
    this.cvCreate = cvCreate;
    this.cvGallery = cvGallery;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.include3 = include3;
    this.ivPopup = ivPopup;
    this.old = old;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent LayoutParams for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root that bind expects, while a given
    // parent only supplies LayoutParams. The explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Order decides the report: if ads and text3 were both missing, id still holds R.id.ads when
    // the block is left, so only ads is named.
    missingId: {
      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.cvCamera;
      CardView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.cvCreate;
      CardView cvCreate = ViewBindings.findChildViewById(rootView, id);
      if (cvCreate == null) {
        break missingId;
      }

      id = R.id.cvGallery;
      CardView cvGallery = ViewBindings.findChildViewById(rootView, id);
      if (cvGallery == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.include3;
      // Taken as a plain View because it is only passed on to AdaptiveAdLayoutBinding.bind below,
      // which is not called when the view is absent.
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      AdaptiveAdLayoutBinding binding_include3 = AdaptiveAdLayoutBinding.bind(include3);

      id = R.id.ivPopup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.old;
      TextView old = ViewBindings.findChildViewById(rootView, id);
      if (old == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed, so a root of another type raises
      // ClassCastException only after that.
      return new ActivityMainBinding((ConstraintLayout) rootView, ads, cvCamera, cvCreate,
          cvGallery, image1, image2, image3, binding_include3, ivPopup, old, text, text2, text3);
    }
    // Converts the id into its "package:type/entry" name, for example
    // "com.syverix.makemeoldnew:id/text3", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
