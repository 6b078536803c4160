/*
 * Base glucose range with fixed bounds, mutable active flag, subclass-defined membership.
 */
package app.ui

abstract class AbstractGlucoseRange (val min: Double, var active: Boolean, val max: Double = 56.0) {
    abstract fun isInRange(glucoseValue: Double, max: Double = 56.0): Boolean
}
