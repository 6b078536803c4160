package app.ui

/** Pairing with pairingCode did not finish in time; isCancelled is set once the user cancels it. */
data class PairingTimedOutDisplayState(
    val pairingCode: String,
    val isCancelled: Boolean = false
) : DisplayState()
