package app.ui

// Bluetooth is resetting.
class BleResettingDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is BleResettingDisplayState

    override fun hashCode(): Int = BleResettingDisplayState::class.java.name.hashCode()
}
