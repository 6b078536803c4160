package app.ui

// Bluetooth is off (or unsupported by the OS state).
class BleOffDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is BleOffDisplayState

    override fun hashCode(): Int = BleOffDisplayState::class.java.name.hashCode()
}
