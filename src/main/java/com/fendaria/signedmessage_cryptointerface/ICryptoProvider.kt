/*
 * Declares suspending operations to encrypt, decrypt, sign and verify byte arrays, with overloads
 * taking either a key identifier string or raw key bytes.
 */
package com.fendaria.signedmessage_cryptointerface

interface ICryptoProvider {
    /**
     * A third encrypt overload takes only plaintext and aad, with no key or IV argument.
     */
    suspend fun encrypt(keyId: String, iv: ByteArray, plaintext: ByteArray): ByteArray?
    suspend fun encrypt(key: ByteArray, iv: ByteArray, plaintext: ByteArray): ByteArray?
    suspend fun encrypt(plaintext: ByteArray, aad: ByteArray): ByteArray?
    suspend fun decrypt(keyId: String, iv: ByteArray, ciphertext: ByteArray): ByteArray?
    suspend fun decryptToEncryptionKey(encryptedKey: ByteArray, iv: ByteArray): ByteArray
    /**
     * These decryptTo methods return non-nullable bytes, unlike most other operations here.
     */
    suspend fun decryptToSigningKey(encryptedKey: ByteArray, iv: ByteArray): ByteArray
    suspend fun decryptToDecryptionKey(encryptedKey: ByteArray, iv: ByteArray): ByteArray
    suspend fun decrypt(key: ByteArray, iv: ByteArray, ciphertext: ByteArray): ByteArray?
    suspend fun sign(keyId: String, message: ByteArray): ByteArray?
    suspend fun sign(key: ByteArray, message: ByteArray): ByteArray?
    suspend fun verify(keyId: String, message: ByteArray, signature: ByteArray): Boolean?
    suspend fun verify(key: ByteArray, message: ByteArray, signature: ByteArray): Boolean?
}
