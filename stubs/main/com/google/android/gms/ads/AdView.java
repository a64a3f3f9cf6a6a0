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
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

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

    /** Sets the banner size. */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Returns the banner size, or null. */
    public AdSize getAdSize() {
        return adSize;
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
        if (destroyed) {
            return;
        }
        LoadAdError noFill = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(noFill);
            }
        });
    }

    /** Destroys the view; pending callbacks are dropped. */
    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
