package app.ui

// The session has no time remaining.
class SessionEndedDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is SessionEndedDisplayState

    override fun hashCode(): Int = SessionEndedDisplayState::class.java.name.hashCode()
}
