// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads;

/** An error reported when an ad fails to load. */
public class LoadAdError extends AdError {

    /** Creates a load error with the given code, message and domain. */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
