/*
 * Ordinals map the server's vipRole number, so entry order matters.
 */
package com.brirarel.lib.util

enum class VipRole { 非会员, 月度会员, 年度会员, 终生会员 }
