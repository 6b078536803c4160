/*
 * Wraps a fixed Double amount so it can serve as a ValueSource3.
 */
package app.ui

data class DoubleValue2(private val amount: Double) : ValueSource3 {
    override val value: Double
        get() = amount
}
