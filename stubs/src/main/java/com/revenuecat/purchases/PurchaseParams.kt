// Stand-in for RevenueCat's com.revenuecat.purchases.PurchaseParams.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreProduct

class PurchaseParams private constructor(val storeProduct: StoreProduct) {
    class Builder(activity: Activity, private val storeProduct: StoreProduct) {
        fun build() = PurchaseParams(storeProduct)
    }
}
