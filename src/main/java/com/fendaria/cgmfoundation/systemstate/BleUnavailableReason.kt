package com.fendaria.cgmfoundation.systemstate

/**
 * Why Bluetooth LE cannot be used.
 */
enum class BleUnavailableReason {
    BluetoothAdapterOff,
    LocationServicesOff,
    LocationAndBluetoothOff,
    UnauthorizedBluetoothPermissionsDenied,
    UnauthorizedCoarseLocationDenied,
    NotSupported,
    NotAuthorized,
    PoweredOff,
    Resetting,
    Unsupported
}
