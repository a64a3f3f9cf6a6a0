/*
 * Binds the item_skincolor layout, a FrameLayout root holding two required ImageViews. Inflate
 * creates the tree detached, attaches it by hand when asked and hands the root to bind. Bind
 * either returns a full binding or throws with the first missing id.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class ItemSkincolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView colorPlace;

  @NonNull
  public final ImageView selectedColorStroke;

  private ItemSkincolorBinding(@NonNull FrameLayout rootView, @NonNull ImageView colorPlace,
      @NonNull ImageView selectedColorStroke) {
    this.rootView = rootView;
    this.colorPlace = colorPlace;
    this.selectedColorStroke = selectedColorStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkincolorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkincolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root rather than the parent it might be
    // added to.
    View root = inflater.inflate(R.layout.item_skincolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkincolorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.colorPlace;
      ImageView colorPlace = ViewBindings.findChildViewById(rootView, id);
      if (colorPlace == null) {
        break missingId;
      }

      id = R.id.selectedColorStroke;
      // Reached only when colorPlace was found; a missing selectedColorStroke leaves id =
      // R.id.selectedColorStroke for the message.
      ImageView selectedColorStroke = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorStroke == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSkincolorBinding((FrameLayout) rootView, colorPlace, selectedColorStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
