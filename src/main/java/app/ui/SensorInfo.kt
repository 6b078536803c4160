package app.ui

/** The last active sensor that abbreviated onboarding offers to resume: its pairing code, if it had one. */
data class SensorInfo(
    val pairingCode: String?
)
