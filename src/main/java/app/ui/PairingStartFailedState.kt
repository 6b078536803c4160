package app.ui

// The transmitter refused to start pairing.
class PairingStartFailedState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is PairingStartFailedState

    override fun hashCode(): Int = PairingStartFailedState::class.java.name.hashCode()
}
