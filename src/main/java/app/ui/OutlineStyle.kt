/*
 * Holds mutable outline settings, defaulting to a solid black line of width 1 with default
 * Insets2.
 */
package app.ui

import android.graphics.Color

open class OutlineStyle(
    var color: Int = Color.BLACK,
    var width: Float = 1f,
    var dashed: Boolean = false,
    var insets: Insets2 = Insets2(),
) : Tag3
