package app.ui

// The transmitter is paired but out of reach.
class SignalLossDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is SignalLossDisplayState

    override fun hashCode(): Int = SignalLossDisplayState::class.java.name.hashCode()
}
