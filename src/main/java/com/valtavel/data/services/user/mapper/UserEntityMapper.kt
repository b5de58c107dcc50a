/*
 * Builds a domain User from a stored UserEntity that may be null, filling a default for each
 * missing field.
 */
package com.valtavel.data.services.user.mapper

import com.valtavel.domain.mapper.Mapper
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType
import com.valtavel.localdatasource.user.entity.UserEntity

import javax.inject.Inject

class UserEntityMapper @Inject constructor() : Mapper<UserEntity?, User> {
    override fun map(response: UserEntity?): User {
        return User(
            userId = response?.userId ?: "",
            subscriptionType = UserSubscriptionType.valueOf(
                response?.subscription ?: UserSubscriptionType.FREE.name
            ),
            coin = response?.coin ?: 5,
            isFirstOpen = response?.isOpenFirstTime ?: true,
        )
    }
}
