package com.fendaria.coresdk.blecommunication.error

/** Why BLE scanning or communication could not go on. */
enum class ErrorState {
    ScanFailedAlreadyStarted,
    ScanFailedAppRegistrationFailed,
    ScanFailedFeatureUnsupported,
    AdapterStateOff,
    BluetoothServiceNotAvailable,
    UnexpectedBleState,
    Configuration,
    Timeout,
}
