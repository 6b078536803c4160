package com.fendaria.coresdk.cgmkit.timelossstatemanager

/**
 * Whether a loss of the phone's time is being handled.
 */
enum class TimeLossState {
    Initializing,
    Inactive,
    Active
}
