package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model

/**
 * Which keys sign and encrypt a [SecureRequest].
 */
enum class KeyUsage {
    /** The app's own key bag: the encryption and signing keys the key resolver chooses. */
    BAG,

    /** The session keys of the request: the session's encryption, decryption and signing keys. */
    SESSION
}
