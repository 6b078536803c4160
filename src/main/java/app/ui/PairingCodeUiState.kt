package app.ui

/** The express onboarding safety information screen's state: the sensor's pairing code, null while there is none. */
data class PairingCodeUiState(
    val pairingCode: String? = null,
)
