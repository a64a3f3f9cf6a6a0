// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads;

/** Receives events of a banner ad; every method does nothing unless overridden. */
public abstract class AdListener {

    /** Called when an ad has loaded. */
    public void onAdLoaded() {
    }

    /** Called when an ad failed to load. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Called when the ad opens an overlay. */
    public void onAdOpened() {
    }

    /** Called when the user returns from the overlay. */
    public void onAdClosed() {
    }

    /** Called when the ad is clicked. */
    public void onAdClicked() {
    }

    /** Called when an impression is recorded. */
    public void onAdImpression() {
    }
}
