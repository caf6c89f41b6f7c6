/*
 * Plain immutable holder of an avatar, a name and an info text, all non-null.
 */
package com.soldevo.map.entity

data class RechargeUserEntity(
    val avatar: String,
    val name: String,
    val info: String
)
