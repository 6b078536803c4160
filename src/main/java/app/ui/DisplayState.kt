package app.ui

/**
 * What the glucose screen shows for the current Bluetooth, time-loss and transmitter state; the
 * hub posts one of its subclasses to displayStateLiveData.
 */
abstract class DisplayState : UiStateBase() {

    // The session details the hub attaches before posting (none when no session is known)
    var state: SensorDetails? = null

    // Whether a receiver is connected to the transmitter (known only while a reading is present)
    var isReceiverConnected: Boolean? = null
}
