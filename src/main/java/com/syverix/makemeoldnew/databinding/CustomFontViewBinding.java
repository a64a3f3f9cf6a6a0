/*
 * Binds the custom_font_view layout, whose only required child is the txFont TextView under a
 * ConstraintLayout root. Both inflate overloads end in bind, so a caller always gets either a
 * complete binding or an exception.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class CustomFontViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txFont;

  private CustomFontViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txFont) {
    this.rootView = rootView;
    this.txFont = txFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFontViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while keeping
    // the returned view as the layout root.
    View root = inflater.inflate(R.layout.custom_font_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFontViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txFont;
      // The assignment to TextView casts the found view, so a view with this id but of another
      // class throws ClassCastException here instead of counting as missing.
      TextView txFont = ViewBindings.findChildViewById(rootView, id);
      if (txFont == null) {
        break missingId;
      }

      return new CustomFontViewBinding((ConstraintLayout) rootView, txFont);
    }
    // Reached only when txFont is absent, so the message always names txFont.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
