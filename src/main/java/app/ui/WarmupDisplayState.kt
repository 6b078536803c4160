package app.ui

// The sensor is warming up.
class WarmupDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is WarmupDisplayState

    override fun hashCode(): Int = WarmupDisplayState::class.java.name.hashCode()
}
