/*
 * Server reply envelope; isSucces holds only for code 200, so 401 or 500 yields false.
 */
package com.brirarel.lib.net

class ApiResponse<T>(val code: Int, val message: String?, val data: T) {
    val isSucces: Boolean
        get() = code == 200
}
