package app.ui

// The phone has no Bluetooth LE.
class BleNotSupportedDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is BleNotSupportedDisplayState

    override fun hashCode(): Int = BleNotSupportedDisplayState::class.java.name.hashCode()
}
