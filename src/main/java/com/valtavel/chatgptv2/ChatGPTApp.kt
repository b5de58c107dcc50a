/*
 * On startup, after the Hilt base class runs its setup, configures the RevenueCat Purchases SDK
 * with this application and the given key.
 */
package com.valtavel.chatgptv2

import android.app.Application
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ChatGPTApp : Hilt_ChatGPTApp() {

    override fun onCreate() {
        super.onCreate()
        Purchases.configure(PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY").build())
    }
}
