package app.ui

// The session was stopped or failed.
class SessionStoppedDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is SessionStoppedDisplayState

    override fun hashCode(): Int = SessionStoppedDisplayState::class.java.name.hashCode()
}
