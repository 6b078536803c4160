package com.fendaria.coresdk.blecommunication

/** The bond between the phone and a BLE device. */
enum class BleBondState {
    None,
    Bonding,
    Bonded,
}
