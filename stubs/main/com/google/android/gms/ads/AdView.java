// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A view that shows a banner ad; in this stand-in it stays empty. */
public class AdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;

    /** Creates an ad view. */
    public AdView(Context context) {
        super(context);
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Returns the ad unit id, or null. */
    public String getAdUnitId() {
        return adUnitId;
    }

    /** Sets the banner size; this stand-in shows nothing, so it keeps none. */
    public void setAdSize(AdSize adSize) {
    }

    /** Sets the listener for ad events. */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Returns the listener for ad events, or null. */
    public AdListener getAdListener() {
        return adListener;
    }

    /** Loads an ad; here it always fails with a no-fill error, delivered on the main thread. */
    public void loadAd(AdRequest adRequest) {
        LoadAdError noFill = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(noFill);
            }
        });
    }
}
