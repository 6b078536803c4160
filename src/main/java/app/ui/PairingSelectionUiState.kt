package app.ui

/**
 * What the pairing selection screen shows above its options: the sensor-stopped message (the replace flow) and the
 * thank-you message, each while the sensor flow settings ask for it.
 */
data class PairingSelectionUiState(
    val shouldShowSensorStopped: Boolean = false,
    val shouldShowThankYou: Boolean = false,
)
