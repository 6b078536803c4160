package com.fendaria.coresdk.cgmkit.txstatemanager

/**
 * Why a sensor command could not be queued.
 */
enum class QueueCommandError {
    NotPaired,
    Pairing,
    OutOfSession,
    ExistingStop,
    ExistingCalibration,
    CalibrationNotPermitted,
    CalibrationOutOfRange,
    PersistenceFailed
}
