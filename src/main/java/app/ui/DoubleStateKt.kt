/*
 * Reads a Double state's current value through a nullable Double return.
 */
package app.ui

import androidx.compose.runtime.MutableState

fun MutableState<Double>.readState(): Double? {
    return this.value
}
