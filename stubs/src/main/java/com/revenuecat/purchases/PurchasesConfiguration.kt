// Stand-in for RevenueCat's com.revenuecat.purchases.PurchasesConfiguration.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor() {
    class Builder(context: Context, apiKey: String) {
        fun build() = PurchasesConfiguration()
    }
}
