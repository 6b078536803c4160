/*
 * Holds one Double and returns it unchanged as the TimeValueSource number.
 */
package app.ui

data class Measurement(val value: Double) : TimeValueSource {
    override fun getNumber(): Double {
        return value
    }
}
