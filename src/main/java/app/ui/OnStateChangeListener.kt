/*
 * Single-method interface, usable as a lambda, that reports whether something is now hidden.
 */
package app.ui

fun interface OnStateChangeListener {
    fun onStateChanged(isHidden: Boolean)
}
