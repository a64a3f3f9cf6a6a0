/*
 * Loads an interstitial ad into a process-wide shared instance and shows it on demand. Callers get
 * the instance from getInstance, call loadInterstitialAd, call setListener once the ad has
 * arrived, and then call showInterstitialAdNew. The listener clears the slot when the ad appears.
 * After the ad is dismissed, it starts a new load and then runs the caller's follow-up work. A
 * second slot has its own getter, show and listener methods that mirror the first.
 */
package com.syverix.makemeoldnew.advertisement

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.syverix.makemeoldnew.R

class InterstitialAdUpdated {

    var mInterstitialAd: InterstitialAd? = null
    var mInterstitialAd1: InterstitialAd? = null


    fun loadInterstitialAd(context: Context) {
        // Clearing the slot first makes getInter return null until this request succeeds.
        mInterstitialAd = null
        InterstitialAd.load(context, context.getString(R.string.interstitialAd), AdRequest.Builder().build(), object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // count lives in the companion and is not reset here, so the first two failures
                // retry and the third (count 3) stops retrying.
                count++
                if (count < 3) {
                    loadInterstitialAd(context)
                }
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
            }
        })
    }

    fun showInterstitialAdNew(activity: Activity) {
        mInterstitialAd?.show(activity)
    }

    fun showInterstitialAdNew1(activity: Activity) {
        mInterstitialAd1?.show(activity)
    }

    fun getInter(): InterstitialAd? {
        return mInterstitialAd
    }

    fun getInter1(): InterstitialAd? {
        return mInterstitialAd1
    }

    fun setListener(context: Context, afterAdWork: () -> Unit) {
        // The safe call does nothing if no ad is loaded, so this must run after onAdLoaded and
        // before the ad is shown.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                loadInterstitialAd(context)
                afterAdWork.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                // Dropping the reference once the ad shows stops it from being shown again; the
                // reload on dismissal supplies the next one.
                mInterstitialAd = null
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
        }

    }

    fun setListener1(context: Context, afterAdWork: () -> Unit) {
        // Works like setListener, but dismissal still reloads into the first slot.
        mInterstitialAd1?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                loadInterstitialAd(context)
                afterAdWork.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                mInterstitialAd1 = null
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
        }

    }



    companion object {
        @Volatile
        private var instance: InterstitialAdUpdated? = null
        var count = 0
        fun getInstance(): InterstitialAdUpdated {
            // Double-checked locking: @Volatile lets the unlocked read see a published instance,
            // and the locked recheck stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: run {
                    val instance = InterstitialAdUpdated()
                    this.instance = instance
                    return instance
                }
            }
        }
    }


}
