/*
 * Loads and shows one interstitial ad, only for users whose subscription type is FREE. init must
 * run before show, because show does nothing until a user is stored. init starts an asynchronous
 * load whose callback fills or clears the shared ad field. show displays whatever ad is loaded at
 * that moment, so it does nothing if the load is still pending or has failed.
 */
package com.valtavel.chatgptv2.utils

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType

class AdmobUtility(private val activity: Activity) {
    private var interstitialAd: InterstitialAd? = null
    private var user: User? = null
    /**
     * Set only when the ad actually appears, so a show call made before loading finishes leaves
     * later calls free to display it.
     */
    private var isShowBefore = false
    fun init(user: User) {
        this.user = user
        if (user.subscriptionType == UserSubscriptionType.FREE) {
            val interstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    interstitialAd = loadedAd
                }

                // Clearing the field makes later show calls no-ops through the safe calls.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }
            }

            InterstitialAd.load(
                activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                AdRequest.Builder().build(),
                interstitialAdLoadCallback
            )
        }
    }

    fun show() {
        user?.let { user ->
            if (user.subscriptionType == UserSubscriptionType.FREE) {
                if (!isShowBefore) {
                    // The callback is attached on every eligible show call, so only the ad
                    // currently in the field reports back.
                    interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback(){
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            isShowBefore = true
                        }
                    }
                    interstitialAd?.show(activity)
                }
            }
        }
    }
}
