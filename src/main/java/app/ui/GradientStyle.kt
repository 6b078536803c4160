/*
 * Open, mutable holder for padding, width, and gradient start and end colors.
 */
package app.ui

open class GradientStyle(
    var padding: Insets4 = Insets4(),
    var width: Float = 0.0F,
    // -16777216 is opaque black (0xFF000000)
    var startColor: Int = -16777216,
    var endColor: Int = -16777216
) : Tag3
