/*
 * Immutable user record; userId and vipRole are required, and the other fields may be null.
 */
package com.brirarel.lib.entity

data class UserInfoEntity(
    val userId: String,
    val token: String?,
    val name: String?,
    val avatar: String?,
    val vipRole: Int,
    val vipExpireTime: Long?,
)
