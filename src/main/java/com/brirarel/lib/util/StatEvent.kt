/*
 * Holds event name constants for statistics reporting.
 */
package com.brirarel.lib.util

object StatEvent {
    const val 立即体验 = "guide_page_experience"
}
