package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * The commands a user can queue for the transmitter.
 */
enum class UserCommandType {
    Start,
    Stop,
    Calibrate
}
