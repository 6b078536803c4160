package app.ui

/**
 * What the glucose screen shows for the current Bluetooth, time-loss and transmitter state; the
 * hub posts one of its subclasses to displayStateLiveData.
 */
abstract class DisplayState : UiStateBase()
