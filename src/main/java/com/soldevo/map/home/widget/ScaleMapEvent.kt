/*
 * Holds one zoom update: a phase plus a scale value, sent as 0 for Start and End.
 */
package com.soldevo.map.home.widget

class ScaleMapEvent(val state:ScaleState, val scale : Float){
}
