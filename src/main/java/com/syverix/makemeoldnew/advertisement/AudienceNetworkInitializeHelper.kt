/*
 * Starts the Audience Network SDK with this class as its init listener, skipping the call when the
 * SDK reports it is already initialised. The SDK's result message is logged under the SDK's own
 * tag.
 */
package com.syverix.makemeoldnew.advertisement

import android.content.Context
import android.util.Log

import com.facebook.ads.AudienceNetworkAds

/**
 * Initialises the Audience Network SDK once per process.
 */
class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {

    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d(AudienceNetworkAds.TAG, result.message)
    }

    companion object {
        fun initialize(context: Context) {
            // Later calls, such as one from a recreated MainActivity, do nothing once
            // initialisation has succeeded.
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(AudienceNetworkInitializeHelper())
                    .initialize()
            }
        }
    }
}
