package com.valtavel.domain.user.model

/**
 * Stored and sent by name.
 */
enum class UserSubscriptionType {
    FREE,
    PREMIUM
}
