package app.ui

data class PairingDisplayState(
    val name: String,
    var enabled: Boolean = false
): UiStateBase()
