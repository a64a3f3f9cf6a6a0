// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads;

/** Receives events of a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {

    /** Called when the ad is dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** Called when the ad could not be shown. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** Called when the ad is shown. */
    public void onAdShowedFullScreenContent() {
    }

    /** Called when an impression is recorded. */
    public void onAdImpression() {
    }
}
