package com.fendaria.coresdk.blecommunication

/** Whether the phone's Bluetooth adapter is on. */
enum class BleAdapterState {
    On,
    Off,
}
