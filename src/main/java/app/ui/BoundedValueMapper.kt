/*
 * Adds offset to a number and returns null if the sum exceeds max, e.g. offset 2, max 10: 9 gives
 * null.
 */
package app.ui

class BoundedValueMapper(private val offset: Double, private val max: Double) : Function1<Any, Double?> {
    override fun invoke(value: Any): Double? {
        val doubleValue = (value as Number).toDouble() + offset
        if (doubleValue <= max) {
            return doubleValue
        }
        return null
    }
}
