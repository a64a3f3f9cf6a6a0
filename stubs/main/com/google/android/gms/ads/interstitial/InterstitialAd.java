// Stand-in in stubs/ for Google Mobile Ads: no registry serves a version with this API.
// Initialisation completes and no ad is ever served (every load fails with "No fill.").
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen interstitial ad. */
public abstract class InterstitialAd {

    /** Loads an ad; here it always fails with a no-fill error, delivered on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        if (loadCallback == null) {
            return;
        }
        LoadAdError noFill = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(noFill));
    }

    /** Shows the ad over the given activity. */
    public abstract void show(Activity activity);

    /** Returns the callback for full-screen events, or null. */
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    /** Sets the callback for full-screen events. */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
