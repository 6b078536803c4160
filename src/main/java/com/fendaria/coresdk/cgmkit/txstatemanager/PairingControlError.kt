package com.fendaria.coresdk.cgmkit.txstatemanager

/**
 * Why a pairing could not be cancelled, cleared or removed.
 */
enum class PairingControlError {
    NotPairing,
    AlreadyCleared
}
