/*
 * Binds the row_emojies layout, a ConstraintLayout root with the single required ivRowEmo
 * ImageView. Inflate builds and optionally attaches the tree. Bind confirms that ivRowEmo exists
 * and wraps both views, throwing otherwise.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class RowEmojiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRowEmo;

  private RowEmojiesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRowEmo) {
    this.rootView = rootView;
    this.ivRowEmo = ivRowEmo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmojiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmojiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is kept as the root passed to bind; the parent only lends layout params
    // and is joined by the addView below.
    View root = inflater.inflate(R.layout.row_emojies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmojiesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_row_emo;
      // Assigning to ImageView casts the found view, so a view of another class with this id
      // throws ClassCastException here.
      ImageView ivRowEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivRowEmo == null) {
        break missingId;
      }

      return new RowEmojiesBinding((ConstraintLayout) rootView, ivRowEmo);
    }
    // Only ivRowEmo can be missing at this point, so its resource name is what the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
