/*
 * Open holder of mutable width, height, scale and gravity values.
 */
package app.ui

open class LayoutParams(
    var width: Int,
    var height: Int,
    var scale: Float,
    var gravity: Int
)
