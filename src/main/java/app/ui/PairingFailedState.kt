package app.ui

/** Pairing with code failed; isCancelled is set once the user cancels it. */
class PairingFailedState(val code: String, isCancelled: Boolean = false) : PairingDisplayState(code, isCancelled)
