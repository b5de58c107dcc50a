/*
 * Hosts one banner ad view, inflated from its own layout, and decides per user whether it shows
 * ads. A screen calls initBanner with the current user and activity: premium users get the ad view
 * hidden, and everyone else starts Mobile Ads initialization and loads one ad request.
 */
package com.valtavel.chatgptv2.ui.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.valtavel.chatgptv2.databinding.BannerAdBinding
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType

class CustomBannerAd @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout as a child of this LinearLayout.
     */
    private val binding = BannerAdBinding.inflate(LayoutInflater.from(context), this, true)

    fun initBanner(user: User, activity: Activity) {
        // Only PREMIUM skips ads; every other subscription type falls through to loading one.
        if (user.subscriptionType == UserSubscriptionType.PREMIUM) {
            binding.adView.visibility = GONE
        } else {
            MobileAds.initialize(activity) { onInit(it) }
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
    }

    private fun onInit(status: InitializationStatus) {

    }
}
