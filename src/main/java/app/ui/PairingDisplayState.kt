/*
 * Display state holding a pairing code and a mutable cancellation flag, false by default.
 */
package app.ui

open class PairingDisplayState(
    val pairingCode: String,
    var isCancelled: Boolean = false
): DisplayState()
