/*
 * Binds the image-view screen. inflate reads the activity_image_view layout and passes its root to
 * bind, which looks up six required views by id. It wraps the view under R.id.include2 in an
 * AdaptiveAdLayoutBinding and returns a binding whose fields are all non-null. A missing view ends
 * bind with a NullPointerException naming that view.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syverix.makemeoldnew.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ads1;

  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  /**
   * Holds the included layout as its own binding, built from the view under R.id.include2.
   */
  @NonNull
  public final AdaptiveAdLayoutBinding include2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ads1,
      @NonNull Toolbar appbar, @NonNull ImageView back, @NonNull ImageView delete,
      @NonNull AdaptiveAdLayoutBinding include2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ads1 = ads1;
    this.appbar = appbar;
    this.back = back;
    this.delete = delete;
    this.include2 = include2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than parent, while still
    // taking LayoutParams from parent when one is given; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Views are checked in field order, so if both back and viewPager are absent, the message
    // names back.
    missingId: {
      id = R.id.ads1;
      TextView ads1 = ViewBindings.findChildViewById(rootView, id);
      if (ads1 == null) {
        break missingId;
      }

      id = R.id.appbar;
      Toolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Reached only after include2 is known to be present; it is wrapped before viewPager is
      // looked up.
      AdaptiveAdLayoutBinding binding_include2 = AdaptiveAdLayoutBinding.bind(include2);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups pass; a root of another type
      // throws ClassCastException here.
      return new ActivityImageViewBinding((ConstraintLayout) rootView, ads1, appbar, back, delete,
          binding_include2, viewPager);
    }
    // Maps the id to its "package:type/entry" name, for example
    // "com.syverix.makemeoldnew:id/viewPager", which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
