// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads.initialization;

/** Status passed to {@link OnInitializationCompleteListener}; this stand-in carries no details. */
public interface InitializationStatus {
}
