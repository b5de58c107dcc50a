// Stand-in for RevenueCat's com.revenuecat.purchases.Purchases (billing SDK); no store is reached.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Answers unpaid: a purchase fails as cancelled unless a test sets [simulatePurchaseSucceeds].
 * Callbacks run at once on the caller's thread.
 */
class Purchases private constructor() {

    private val activeSubscriptions = mutableSetOf<String>()

    internal fun customerInfo() = CustomerInfo(activeSubscriptions.toSet())

    internal fun offerings() = Offerings(Offering(CATALOGUE))

    internal fun purchase(product: StoreProduct): StoreTransaction? {
        if (!simulatePurchaseSucceeds) return null
        activeSubscriptions.add(product.id)
        return StoreTransaction(product.id)
    }

    companion object {
        /** Test hook only: when true, the next purchases complete. */
        @JvmStatic
        var simulatePurchaseSucceeds = false

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = checkNotNull(instance) { "Purchases.configure was not called" }

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases().also { instance = it }

        /** The stand-in store's three products. */
        private val CATALOGUE = listOf(
            Package(PackageType.WEEKLY, StoreProduct("premium_weekly", Price("$1.99"))),
            Package(PackageType.MONTHLY, StoreProduct("premium_monthly", Price("$4.99"))),
            Package(PackageType.ANNUAL, StoreProduct("premium_annual", Price("$29.99"))),
        )
    }
}
