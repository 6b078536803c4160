package app.ui

/** No transmitter is paired; previousPairingCode is the code of the last pairing, if any. */
data class NotPairedDisplayState(val previousPairingCode: String? = null) : DisplayState()
