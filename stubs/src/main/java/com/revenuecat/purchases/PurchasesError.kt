// Stand-in for RevenueCat's com.revenuecat.purchases.PurchasesError and PurchasesErrorCode.
package com.revenuecat.purchases

data class PurchasesError(val code: PurchasesErrorCode)

enum class PurchasesErrorCode { PurchaseCancelledError }
