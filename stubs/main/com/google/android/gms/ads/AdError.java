// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads;

/** An error reported by the ads SDK. */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    /** Creates an error with the given code, message and domain. */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message
                + ", domain=" + domain + "}";
    }
}
