/*
 * Declares four main-thread event handlers for pairing selection, change, item selection and error
 * selection. Each has an empty body, so calling it has no effect.
 */
package app.ui

import androidx.annotation.MainThread

@MainThread
fun onPairingSelected(callback: ViewEventListener, viewEventInfo: PairingRequest)
{
}

@MainThread
fun onPairingChanged(callback: ViewEventListener, viewEventInfo: PairingRequest)
{
}

@MainThread
fun onPairingItemSelected(callback: ViewEventListener, viewEventInfo: PairingRequest, item: DrawableItem)
{
}

@MainThread
fun onPairingErrorSelected(callback: ViewEventListener, viewEventInfo: PairingRequest, state: DrawableErrorState)
{
}
