/*
 * Binds the adaptive_ad_layout tree, exposing its two required FrameLayouts under a
 * ConstraintLayout root. Inflate creates the tree detached and adds it to the parent by hand when
 * asked. Bind then checks each id in order and throws on the first one absent.
 */
package com.syverix.makemeoldnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.makemeoldnew.R;

public final class AdaptiveAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout layoutAdView;

  private AdaptiveAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout layoutAdView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.layoutAdView = layoutAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adaptive_ad_layout, parent, false);
    if (attachToParent) {
      // A manual addView after inflating detached means bind always gets the layout's own root,
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveAdLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ad_view_container is checked before layout_adView, so if both are absent the message names
    // ad_view_container.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_adView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      // Casting only after both lookups succeed means a missing child is reported ahead of a root
      // type mismatch.
      return new AdaptiveAdLayoutBinding((ConstraintLayout) rootView, adViewContainer, layoutAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
