// Stand-in for RevenueCat's com.revenuecat.purchases.CustomerInfo.
package com.revenuecat.purchases

/** Product ids bought in this process. */
data class CustomerInfo(val activeSubscriptions: Set<String>)
