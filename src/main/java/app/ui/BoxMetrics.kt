/*
 * Holds four mutable edge values, a shape that defaults to the fallback scheme's shape, and a
 * required enabled flag.
 */
package app.ui

data class BoxMetrics(
    var start: Float,
    var top: Float,
    var end: Float,
    var bottom: Float,
    var shape: ComposableBase = FallbackColorScheme.DEFAULT_SHAPE,
    val enabled: Boolean,
)
