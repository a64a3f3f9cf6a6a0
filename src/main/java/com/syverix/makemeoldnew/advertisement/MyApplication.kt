/*
 * Initializes Firebase and another helper when the app starts, then keeps a billing helper in a
 * companion field.
 */
package com.syverix.makemeoldnew.advertisement

import android.app.Application
import com.google.firebase.FirebaseApp

class MyApplication: Application() {

    companion object{
        var billingHelper: BillingUtilsIAP? = null
    }
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
         AudienceNetworkInitializeHelper.initialize(this)

        billingHelper = BillingUtilsIAP(this)
    }
}
