/*
 * Holds three mutable Float values, each defaulting to 0, exposed as JVM fields with explicit
 * setters, implementing SpacingState.
 */
package app.ui

open class SpacingValues(
    @JvmField var first: Float = 0f,
    @JvmField var second: Float = 0f,
    @JvmField var third: Float = 0f
) : SpacingState {
    fun setFirst(value: Float) {
        first = value
    }

    fun setSecond(value: Float) {
        second = value
    }

    fun setThird(value: Float) {
        third = value
    }
}
