/*
 * Empty class with no members; only its type can carry meaning.
 */
package com.soldevo.map.home

class MapTypeChangedEvent
