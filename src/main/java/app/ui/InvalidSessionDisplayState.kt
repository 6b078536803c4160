package app.ui

// The session is in an invalid state.
class InvalidSessionDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is InvalidSessionDisplayState

    override fun hashCode(): Int = InvalidSessionDisplayState::class.java.name.hashCode()
}
