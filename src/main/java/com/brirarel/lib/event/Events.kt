/*
 * Plain event classes: logout, user-info refresh (flag defaults to true) and a login result.
 */
package com.brirarel.lib.event

class LogoutEvent

class UserInfoRefreshEvent(val needRefresh: Boolean = true)

class EventWxLogin(val errCode: Int, val code: String)
