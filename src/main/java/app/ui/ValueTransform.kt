/*
 * Declares float transforms, including a nullable one, a selector-based dispatch, and get/set
 * access to a DateFloatConverter.
 */
package app.ui

interface ValueTransform {
    fun applyFloat(input: Float): Float

    fun scaleFloat(input: Float): Float

    fun labelData(): DateFloatConverter

    fun inverseFloat(input: Float): Float

    fun dispatchCall(selector: Int, vararg os: Any?): Any?

    fun setLabelData(value: DateFloatConverter)

    fun nullableFloat(input: Float): Float?
}
