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
}
