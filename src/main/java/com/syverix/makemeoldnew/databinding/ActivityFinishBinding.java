/*
 * Inflates the exit screen's layout, or wraps one already inflated, and looks up each child that
 * has an id once so the activity can reach it as a field. Both inflate overloads lead into bind.
 * bind stops with the resource name of the first missing view instead of handing out a null field.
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

/**
 * Binds R.layout.activity_finish: the Yes and No choices of the exit screen.
 */
public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFinishNo;

  @NonNull
  public final TextView tvFinishYes;

  private ActivityFinishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFinishNo, @NonNull TextView tvFinishYes) {
    this.rootView = rootView;
    this.tvFinishNo = tvFinishNo;
    this.tvFinishYes = tvFinishYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, because inflating with attachment
    // would return the parent rather than the layout's root. The root is then added by hand.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFinishNo;
      TextView tvFinishNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNo == null) {
        break missingId;
      }

      id = R.id.tvFinishYes;
      TextView tvFinishYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishYes == null) {
        break missingId;
      }

      // The cast holds only while activity_finish's root is a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ActivityFinishBinding((ConstraintLayout) rootView, tvFinishNo, tvFinishYes);
    }
    // getResourceName gives package:type/name, such as com.syverix.makemeoldnew:id/tvFinishYes,
    // which makes the failing view easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
