/*
 * Supplies encryption and signing key ids, IV bytes and a software id.
 */
package com.fendaria.signedmessage_cryptointerface

interface IKeyResolver {
    fun chooseEncryptionKeyId(): String
    fun chooseSigningKeyId(): String
    fun generateIV(): ByteArray

    fun getSoftwareId(): String
    fun getEngineSigningKeyId(): String
}
