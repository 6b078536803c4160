/*
 * Sealed base holding two nullable ints. isTimeValue is true only for the time-value and
 * time-range subtypes.
 */
package app.ui

sealed class OptionalIntPair {

    val first: Int?
    val second: Int?

    constructor(first: Int?, second: Int?) {
        this.first = first
        this.second = second
    }

    fun isTimeValue(): Boolean {
        return this is TimeValuePair || this is TimeRangePair
    }
}
