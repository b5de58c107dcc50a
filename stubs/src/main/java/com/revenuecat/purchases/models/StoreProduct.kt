// Stand-in for RevenueCat's com.revenuecat.purchases.models.StoreProduct, Price and StoreTransaction.
package com.revenuecat.purchases.models

data class StoreProduct(val id: String, val price: Price)

data class Price(val formatted: String)

data class StoreTransaction(val productId: String)
