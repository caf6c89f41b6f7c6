/*
 * Lists the phases of a zoom gesture that MapScaleView reports.
 */
package com.soldevo.map.home.widget

enum class ScaleState{
    Start,
    Dragging,
    End,
}
