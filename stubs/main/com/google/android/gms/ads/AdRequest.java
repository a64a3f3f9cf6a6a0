// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads;

/** A request for an ad; carries no options in this stand-in. */
public class AdRequest {

    private AdRequest() {
    }

    /** Builds an {@link AdRequest}. */
    public static final class Builder {

        /** Returns a new request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
