// Stand-in for RevenueCat's Kotlin callback extensions on com.revenuecat.purchases.Purchases.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.getCustomerInfoWith(
    onSuccess: (CustomerInfo) -> Unit
) {
    onSuccess(customerInfo())
}

fun Purchases.getOfferingsWith(
    onSuccess: (Offerings) -> Unit
) {
    onSuccess(offerings())
}

/** onError gets userCancelled = true when the stand-in answers unpaid. */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) {
    val transaction = purchase(purchaseParams.storeProduct)
    if (transaction == null) {
        onError(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), true)
    } else {
        onSuccess(transaction, customerInfo())
    }
}
