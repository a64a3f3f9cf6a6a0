// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads.initialization;

/** Called once {@code MobileAds.initialize} has finished. */
public interface OnInitializationCompleteListener {

    /** Called on the main thread when initialisation is complete. */
    void onInitializationComplete(InitializationStatus status);
}
