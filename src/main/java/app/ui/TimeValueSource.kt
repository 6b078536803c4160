/*
 * Contract pairing a numeric getter with a dispatch keyed by ordinal.
 */
package app.ui

interface TimeValueSource {
    fun getNumber(): Number
    fun dispatch(
        ordinal: Int,
        vararg args: Any?,
    ): Any?
}
