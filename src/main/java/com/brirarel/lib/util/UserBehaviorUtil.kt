/*
 * Sends a user event name and optional value to the server in a fire-and-forget coroutine on IO.
 */
package com.brirarel.lib.util

import com.brirarel.lib.net.NetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UserBehaviorUtil {

    fun postToService(event: String, value: String? = null) {
        // The empty handler swallows every failure, so the caller never learns of it.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            NetworkApi.service.postEvent(mapOf("event" to event, "value" to value))
        }
    }
}
