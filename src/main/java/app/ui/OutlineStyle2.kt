/*
 * Mutable style fields, defaulting to disabled with width 1.0.
 */
package app.ui

open class OutlineStyle2(
    var color: Int = -16777216,
    var enabled: Boolean = false,
    var width: Float = 1.0f
) : Tag3
