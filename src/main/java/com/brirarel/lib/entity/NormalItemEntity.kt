/*
 * Immutable value holding a single name, with data-class equality and copy.
 */
package com.brirarel.lib.entity

data class NormalItemEntity(val name: String)
