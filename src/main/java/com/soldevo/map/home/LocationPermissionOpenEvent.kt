/*
 * Carries no data; posting it signals that location permission was granted.
 */
package com.soldevo.map.home

class LocationPermissionOpenEvent
