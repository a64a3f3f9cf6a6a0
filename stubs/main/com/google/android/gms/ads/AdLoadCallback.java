// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads;

/** Receives the result of loading an ad; both methods do nothing unless overridden. */
public abstract class AdLoadCallback<T> {

    /** Called when the ad has loaded. */
    public void onAdLoaded(T ad) {
    }

    /** Called when the ad failed to load. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
