package app.ui

// The sensor session ran out.
class SensorExpiredDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is SensorExpiredDisplayState

    override fun hashCode(): Int = SensorExpiredDisplayState::class.java.name.hashCode()
}
