/*
 * Immutable page of items with the total count.
 */
package com.brirarel.lib.net

class BaseListData<T>(val items: List<T>, val total: Int)
