/*
 * Binds the custom_gallery_view layout, a CardView root holding the required myImg ImageView. Bind
 * is the single place where references are checked. The inflate overloads only create the view
 * tree and optionally attach it.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class CustomGalleryViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView myImg;

  private CustomGalleryViewBinding(@NonNull CardView rootView, @NonNull ImageView myImg) {
    this.rootView = rootView;
    this.myImg = myImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and without parent layout params, so the caller must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGalleryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.myImg;
      ImageView myImg = ViewBindings.findChildViewById(rootView, id);
      if (myImg == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if bind is given a root of another type
      // that still contains myImg.
      return new CustomGalleryViewBinding((CardView) rootView, myImg);
    }
    // With one lookup, the only id that can land here is myImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
