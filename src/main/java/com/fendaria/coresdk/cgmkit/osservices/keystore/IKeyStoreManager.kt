/*
 * Declares named secret-key operations (generate, store, look up, delete) and hands out the
 * companion PKI manager through getPki.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore

import javax.crypto.SecretKey

interface IKeyStoreManager {

    fun generateSecretKey(): SecretKey
    fun storeSecretKey(uniqueKeyName: String, secretKey: SecretKey)
    fun getSecretKey(uniqueKeyName: String): SecretKey?
    fun deleteSecretKey(uniqueKeyName: String): Boolean
    fun getPki(): IPKIKeystoreManager
}
