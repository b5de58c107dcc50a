// Stand-in for RevenueCat's com.revenuecat.purchases.Package and PackageType.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

data class Package(val packageType: PackageType, val product: StoreProduct)

enum class PackageType { WEEKLY, MONTHLY, ANNUAL }
