/*
 * Builds a fixed-size 320x50 BANNER AdView in code, puts it into the given frame, and shows or
 * hides the frame and the label according to its load result.
 */
package com.syverix.makemeoldnew.advertisement

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.syverix.makemeoldnew.R

/**
 * Loads a banner into adView; label shows while it loads. When no banner comes, the container
 * and the label are hidden.
 */
fun showBanner(activity: Activity, container: FrameLayout, adView: FrameLayout, label: TextView) {
    val banner = AdView(activity)
    banner.adUnitId = activity.getString(R.string.bannerAd)
    banner.setAdSize(AdSize.BANNER)
    // Clears any banner left from an earlier call, so the frame holds only one ad view.
    adView.removeAllViews()
    adView.addView(banner)
    label.visibility = View.VISIBLE
    banner.adListener = object : AdListener() {
        override fun onAdLoaded() {
            label.visibility = View.GONE
        }

        // A failed load hides the whole container so no empty space is left. Nothing here makes
        // the container visible again.
        override fun onAdFailedToLoad(error: LoadAdError) {
            container.visibility = View.GONE
            label.visibility = View.GONE
        }
    }
    // Loading starts only after the listener is attached, so neither callback can be missed.
    banner.loadAd(AdRequest.Builder().build())
}
