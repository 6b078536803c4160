/*
 * Single-method callback, usable as a lambda, called with no arguments after measurement.
 */
package app.ui

fun interface OnMeasuredListener {
    fun onMeasured()
}
