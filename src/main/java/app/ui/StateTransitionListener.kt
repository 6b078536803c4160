/*
 * Callback for alert state transitions; the signature allows either state to be null.
 */
package app.ui

interface StateTransitionListener {
    fun onStateChanged(previousState: AlertState?, newState: AlertState?)
}
