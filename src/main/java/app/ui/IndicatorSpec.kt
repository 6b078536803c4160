/*
 * Mutable indicator settings defaulting to dot style, size 80 and count 1, with setters that
 * assign the public fields directly.
 */
package app.ui

open class IndicatorSpec(
    @JvmField var style: Int = STYLE_DOT,
    @JvmField var size: Float = 80f,
    @JvmField var count: Int = 1,
) : IndicatorSettings {

    fun setStyle(value: Int) {
        style = value
    }

    fun setSize(value: Float) {
        size = value
    }

    fun setCount(value: Int) {
        count = value
    }

    companion object {
        const val STYLE_DOT: Int = 0
        const val STYLE_RING: Int = 1
    }
}
