package app.ui

// The app may not use Bluetooth.
class BleNotAuthorizedDisplayState : DisplayState() {
    override fun equals(other: Any?): Boolean = this === other || other is BleNotAuthorizedDisplayState

    override fun hashCode(): Int = BleNotAuthorizedDisplayState::class.java.name.hashCode()
}
