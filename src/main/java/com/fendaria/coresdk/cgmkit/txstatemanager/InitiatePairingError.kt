package com.fendaria.coresdk.cgmkit.txstatemanager

/**
 * Why a transmitter pairing could not be started.
 */
enum class InitiatePairingError {
    InvalidTxId,
    InvalidPairingCode,
    NoTxController,
    PersistenceFailed,
    ScannerException
}
