/*
 * Domain user: id, subscription plan, coin balance, first-launch flag.
 */
package com.valtavel.domain.user.model

data class User(
    val userId: String,
    val subscriptionType: UserSubscriptionType,
    val coin: Int,
    val isFirstOpen: Boolean
)
