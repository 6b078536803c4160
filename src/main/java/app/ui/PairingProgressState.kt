package app.ui

/** Pairing with code is under way; isCancelled is set once the user cancels it. */
class PairingProgressState(val code: String, isCancelled: Boolean = false) : PairingDisplayState(code, isCancelled)
