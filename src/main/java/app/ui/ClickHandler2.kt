/*
 * Declares a click callback taking a GlucoseReading3, plus an integer-keyed dispatch method.
 */
package app.ui

@MarkerAnnotation
interface ClickHandler2 {
    fun dispatch(i: Int, vararg os: Any?): Any?

    fun onClick(state: GlucoseReading3)
}
