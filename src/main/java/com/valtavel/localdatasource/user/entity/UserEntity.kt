/*
 * Room row for users keyed by userId, so there is one row per id.
 */
package com.valtavel.localdatasource.user.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey
    var userId: String,
    var subscription: String = "",
    var coin: Int = 0,
    var userUdid: String,
    var isOpenFirstTime: Boolean,
)
