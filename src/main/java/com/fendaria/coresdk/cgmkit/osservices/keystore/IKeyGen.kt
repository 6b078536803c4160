package com.fendaria.coresdk.cgmkit.osservices.keystore

import java.security.KeyPair
import javax.crypto.SecretKey

/**
 * Creates the keys that the key store manager keeps in the platform key store.
 */
interface IKeyGen {
    /** Returns the key pair stored under [alias] that wraps secret keys, creating it when absent. */
    fun getOrCreateWrapperKeyPair(alias: String): KeyPair

    /** Creates a new signing key pair under [alias]. */
    fun generateKeyPair(alias: String): KeyPair

    /** Returns the secret key stored under [alias] that encrypts files, creating it when absent. */
    fun getOrCreateSecretKey(alias: String): SecretKey
}
