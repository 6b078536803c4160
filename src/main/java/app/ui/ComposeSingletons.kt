/*
 * Holds two shared style objects, Utf8Sizer and StyleDefaults, under one singleton.
 */
package app.ui

object ComposeSingletons {
    val primaryStyle = Utf8Sizer
    val defaultStyle = StyleDefaults
}
