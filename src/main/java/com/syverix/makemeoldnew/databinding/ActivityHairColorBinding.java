/*
 * Builds a typed holder for the hair-color screen's views. inflate reads the activity_hair_color
 * layout and passes its root to bind. bind looks up each required child by id and hands them all
 * to the private constructor, so every public field is set once and is non-null. bind can also be
 * called on a root that was inflated elsewhere. A missing view stops construction with a
 * NullPointerException naming that view's id, so a caller gets either a complete binding or none.
 * The root must be a RelativeLayout, because bind casts it.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;
import com.syverix.makemeoldnew.controls.ScaleImage;

public final class ActivityHairColorBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is the same object as page.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout containerMenuHome;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final LinearLayout mBottomUtils;

  @NonNull
  public final FrameLayout mCancelButton;

  @NonNull
  public final FrameLayout mDoneButton;

  @NonNull
  public final ImageView mRedoButton;

  @NonNull
  public final ScaleImage mScaleImage;

  @NonNull
  public final ImageView mShare;

  @NonNull
  public final LinearLayout mTopUtils;

  @NonNull
  public final ImageView mUndoButton;

  @NonNull
  public final RecyclerView menuHome;

  @NonNull
  public final TextView nameOfTool;

  /**
   * Holds the root view itself, not a child: bind sets it by casting rootView, so page ==
   * getRoot() for every binding.
   */
  @NonNull
  public final RelativeLayout page;

  @NonNull
  public final LinearLayout saveCloseContainer;

  /**
   * Private, so bind is the only caller, and it calls this only after checking each view; the
   * references are stored without being checked again.
   */
  private ActivityHairColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout containerMenuHome, @NonNull FrameLayout loading,
      @NonNull ImageView mBack, @NonNull LinearLayout mBottomUtils,
      @NonNull FrameLayout mCancelButton, @NonNull FrameLayout mDoneButton,
      @NonNull ImageView mRedoButton, @NonNull ScaleImage mScaleImage, @NonNull ImageView mShare,
      @NonNull LinearLayout mTopUtils, @NonNull ImageView mUndoButton,
      @NonNull RecyclerView menuHome, @NonNull TextView nameOfTool, @NonNull RelativeLayout page,
      @NonNull LinearLayout saveCloseContainer) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.containerMenuHome = containerMenuHome;
    this.loading = loading;
    this.mBack = mBack;
    this.mBottomUtils = mBottomUtils;
    this.mCancelButton = mCancelButton;
    this.mDoneButton = mDoneButton;
    this.mRedoButton = mRedoButton;
    this.mScaleImage = mScaleImage;
    this.mShare = mShare;
    this.mTopUtils = mTopUtils;
    this.mUndoButton = mUndoButton;
    this.menuHome = menuHome;
    this.nameOfTool = nameOfTool;
    this.page = page;
    this.saveCloseContainer = saveCloseContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root gets no parent LayoutParams
    // and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so that inflate returns the layout's own root
    // for bind rather than the parent; the parent still supplies LayoutParams. When attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_hair_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field order, so the first missing view is the one reported: if both mBack and
    // mShare are absent, id still holds R.id.mBack when the block is left, and the message names
    // mBack.
    missingId: {
      id = R.id.arrowImage;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when no view has the id; a view of the wrong type under the id fails at this
      // assignment with a ClassCastException.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.containerMenuHome;
      LinearLayout containerMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuHome == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBottomUtils;
      LinearLayout mBottomUtils = ViewBindings.findChildViewById(rootView, id);
      if (mBottomUtils == null) {
        break missingId;
      }

      id = R.id.mCancelButton;
      FrameLayout mCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mCancelButton == null) {
        break missingId;
      }

      id = R.id.mDoneButton;
      FrameLayout mDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (mDoneButton == null) {
        break missingId;
      }

      id = R.id.mRedoButton;
      ImageView mRedoButton = ViewBindings.findChildViewById(rootView, id);
      if (mRedoButton == null) {
        break missingId;
      }

      id = R.id.mScaleImage;
      ScaleImage mScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (mScaleImage == null) {
        break missingId;
      }

      id = R.id.mShare;
      ImageView mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mTopUtils;
      LinearLayout mTopUtils = ViewBindings.findChildViewById(rootView, id);
      if (mTopUtils == null) {
        break missingId;
      }

      id = R.id.mUndoButton;
      ImageView mUndoButton = ViewBindings.findChildViewById(rootView, id);
      if (mUndoButton == null) {
        break missingId;
      }

      id = R.id.menuHome;
      RecyclerView menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.nameOfTool;
      TextView nameOfTool = ViewBindings.findChildViewById(rootView, id);
      if (nameOfTool == null) {
        break missingId;
      }

      // page is taken from the root by cast instead of a lookup; this runs before
      // saveCloseContainer is checked, so a root that is not a RelativeLayout throws
      // ClassCastException here even if saveCloseContainer is also missing.
      RelativeLayout page = (RelativeLayout) rootView;

      id = R.id.saveCloseContainer;
      LinearLayout saveCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveCloseContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; rootView is passed twice, once as the root
      // and once through page.
      return new ActivityHairColorBinding((RelativeLayout) rootView, arrowImage, containerMenuHome,
          loading, mBack, mBottomUtils, mCancelButton, mDoneButton, mRedoButton, mScaleImage,
          mShare, mTopUtils, mUndoButton, menuHome, nameOfTool, page, saveCloseContainer);
    }
    // Turns the numeric id into its "package:type/entry" name, for example
    // "com.syverix.makemeoldnew:id/mShare", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
