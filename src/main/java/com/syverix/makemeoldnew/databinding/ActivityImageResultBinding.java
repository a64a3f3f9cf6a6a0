/*
 * Gathers the image-result screen's views into one object. inflate reads the activity_image_result
 * layout and hands its root to bind, which finds each required view by id in a fixed order and
 * only then calls the private constructor. The view under lay_textview is an included layout, so
 * bind wraps it in its own TextEditviewBinding, and its inner views are reached through
 * layTextview. Any missing view ends bind with a NullPointerException naming the id, so a returned
 * binding has all eighteen public fields set. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityImageResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddEmogi;

  @NonNull
  public final ConstraintLayout clAddText;

  @NonNull
  public final ConstraintLayout clHairColor;

  @NonNull
  public final ConstraintLayout clRedo;

  @NonNull
  public final ConstraintLayout clUndo;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ConstraintLayout frameTextview;

  @NonNull
  public final RelativeLayout imgStickerMainLayout;

  @NonNull
  public final ImageView ivAddEmogi;

  @NonNull
  public final ImageView ivAddText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHair;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  /**
   * Not a view but a binding, built by TextEditviewBinding.bind from the view found under
   * R.id.lay_textview.
   */
  @NonNull
  public final TextEditviewBinding layTextview;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ImageView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has passed, so the references are stored as given.
   */
  private ActivityImageResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddEmogi, @NonNull ConstraintLayout clAddText,
      @NonNull ConstraintLayout clHairColor, @NonNull ConstraintLayout clRedo,
      @NonNull ConstraintLayout clUndo, @NonNull CardView cv,
      @NonNull ConstraintLayout frameTextview, @NonNull RelativeLayout imgStickerMainLayout,
      @NonNull ImageView ivAddEmogi, @NonNull ImageView ivAddText, @NonNull ImageView ivClose,
      @NonNull ImageView ivHair, @NonNull ImageView ivRedo, @NonNull ImageView ivUndo,
      @NonNull TextEditviewBinding layTextview, @NonNull PhotoEditorView photoEditorView,
      @NonNull ImageView save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clAddEmogi = clAddEmogi;
    this.clAddText = clAddText;
    this.clHairColor = clHairColor;
    this.clRedo = clRedo;
    this.clUndo = clUndo;
    this.cv = cv;
    this.frameTextview = frameTextview;
    this.imgStickerMainLayout = imgStickerMainLayout;
    this.ivAddEmogi = ivAddEmogi;
    this.ivAddText = ivAddText;
    this.ivClose = ivClose;
    this.ivHair = ivHair;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layTextview = layTextview;
    this.photoEditorView = photoEditorView;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root carries no parent LayoutParams until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so that inflate returns the layout's own root
    // for bind while the parent still supplies LayoutParams. The root is added by hand only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_image_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two field names differ from their ids: frameTextview comes from R.id.frame_textview and
   * layTextview from R.id.lay_textview, so the message for either shows the underscored name.
   */
  @NonNull
  public static ActivityImageResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Checks run in declaration order and stop at the first absent view; if clRedo and toolbar
    // were both missing, the message names only clRedo.
    missingId: {
      id = R.id.clAddEmogi;
      ConstraintLayout clAddEmogi = ViewBindings.findChildViewById(rootView, id);
      if (clAddEmogi == null) {
        break missingId;
      }

      id = R.id.clAddText;
      ConstraintLayout clAddText = ViewBindings.findChildViewById(rootView, id);
      if (clAddText == null) {
        break missingId;
      }

      id = R.id.clHairColor;
      ConstraintLayout clHairColor = ViewBindings.findChildViewById(rootView, id);
      if (clHairColor == null) {
        break missingId;
      }

      id = R.id.clRedo;
      ConstraintLayout clRedo = ViewBindings.findChildViewById(rootView, id);
      if (clRedo == null) {
        break missingId;
      }

      id = R.id.clUndo;
      ConstraintLayout clUndo = ViewBindings.findChildViewById(rootView, id);
      if (clUndo == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.frame_textview;
      ConstraintLayout frameTextview = ViewBindings.findChildViewById(rootView, id);
      if (frameTextview == null) {
        break missingId;
      }

      id = R.id.imgStickerMainLayout;
      RelativeLayout imgStickerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerMainLayout == null) {
        break missingId;
      }

      id = R.id.ivAddEmogi;
      ImageView ivAddEmogi = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmogi == null) {
        break missingId;
      }

      id = R.id.ivAddText;
      ImageView ivAddText = ViewBindings.findChildViewById(rootView, id);
      if (ivAddText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHair;
      ImageView ivHair = ViewBindings.findChildViewById(rootView, id);
      if (ivHair == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.lay_textview;
      // Fetched as a plain View, since it is only passed on to the nested bind below, which is
      // skipped when the view is absent.
      View layTextview = ViewBindings.findChildViewById(rootView, id);
      if (layTextview == null) {
        break missingId;
      }
      // The included layout is bound before photoEditorView, save and toolbar are looked up.
      TextEditviewBinding binding_layTextview = TextEditviewBinding.bind(layTextview);

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast here means a root of another type throws ClassCastException only after all
      // eighteen lookups have passed.
      return new ActivityImageResultBinding((ConstraintLayout) rootView, clAddEmogi, clAddText,
          clHairColor, clRedo, clUndo, cv, frameTextview, imgStickerMainLayout, ivAddEmogi, ivAddText,
          ivClose, ivHair, ivRedo, ivUndo, binding_layTextview, photoEditorView, save, toolbar);
    }
    // Converts the id into its "package:type/entry" name for the message, for example
    // "com.syverix.makemeoldnew:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
