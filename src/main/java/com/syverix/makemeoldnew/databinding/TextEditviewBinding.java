/*
 * Binds the text_editview layout, a LinearLayout root with six required children, among them an
 * EditText, a RecyclerView and a nested LinearLayout. Bind looks them up in field order, stops at
 * the first absent one and throws with its resource name, so a returned binding has every field
 * set. Both inflate overloads only create the view tree, attach it by hand if asked and delegate
 * to bind.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class TextEditviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editFont;

  @NonNull
  public final ImageView ivTxtcolor;

  @NonNull
  public final LinearLayout linearEditback;

  @NonNull
  public final RecyclerView recycleColor;

  @NonNull
  public final TextView tvDone;

  /**
   * An ImageView, unlike tvDone above, which is a TextView.
   */
  @NonNull
  public final ImageView tvFont;

  /**
   * Private; only bind calls it, after each reference has been found.
   */
  private TextEditviewBinding(@NonNull LinearLayout rootView, @NonNull EditText editFont,
      @NonNull ImageView ivTxtcolor, @NonNull LinearLayout linearEditback,
      @NonNull RecyclerView recycleColor, @NonNull TextView tvDone, @NonNull ImageView tvFont) {
    this.rootView = rootView;
    this.editFont = editFont;
    this.ivTxtcolor = ivTxtcolor;
    this.linearEditback = linearEditback;
    this.recycleColor = recycleColor;
    this.tvDone = tvDone;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as bind's argument, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.text_editview, parent, false);
    // A true attachToParent requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with edit_font, iv_txtcolor and linear_editback present but recycle_color
    // absent, the block exits at the fourth step and tv_done and tv_font are never searched.
    missingId: {
      id = R.id.edit_font;
      EditText editFont = ViewBindings.findChildViewById(rootView, id);
      if (editFont == null) {
        break missingId;
      }

      id = R.id.iv_txtcolor;
      ImageView ivTxtcolor = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtcolor == null) {
        break missingId;
      }

      id = R.id.linear_editback;
      LinearLayout linearEditback = ViewBindings.findChildViewById(rootView, id);
      if (linearEditback == null) {
        break missingId;
      }

      id = R.id.recycle_color;
      RecyclerView recycleColor = ViewBindings.findChildViewById(rootView, id);
      if (recycleColor == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_font;
      // Assigning to ImageView casts the found view, so a TextView with id tv_font would throw
      // ClassCastException here rather than be reported missing.
      ImageView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      return new TextEditviewBinding((LinearLayout) rootView, editFont, ivTxtcolor, linearEditback,
          recycleColor, tvDone, tvFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
