package app.ui

// The transmitter lost its time reference.
class TimeLossDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is TimeLossDisplayState

    override fun hashCode(): Int = TimeLossDisplayState::class.java.name.hashCode()
}
