// Stand-in for RevenueCat's com.revenuecat.purchases.Offerings and Offering.
package com.revenuecat.purchases

data class Offerings(val current: Offering?)

data class Offering(val availablePackages: List<Package>)
