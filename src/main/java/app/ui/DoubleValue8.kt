/*
 * Double-backed value source whose toString prints only the number, e.g. 2.5.
 */
package app.ui

data class DoubleValue8(override val value: Double) : ValueSource3 {
    override fun toString() = "$value"
}
