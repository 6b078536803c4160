package com.fendaria.whiteboxlib

import com.fendaria.signedmessage_cryptointerface.ICryptoProvider
import com.fendaria.whiteboxlib.engine.WhiteboxEngine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.security.SecureRandom

/**
 * White-box cryptographic operations.
 *
 * Every operation holds [WhiteboxEngine.mutex] for its whole duration and is bounded
 * by [WhiteboxEngine.WHITEBOX_CALL_TIMEOUT].
 */
object WhiteboxCryptoProvider: ICryptoProvider {

    const val BLOCK_SIZE = 16 // 16 byte blocks

    /**
     * Decrypt with the key identified by [keyId].
     *
     * @param keyId String identifier of the key
     * @param iv Initialization vector
     * @param ciphertext Data to decrypt
     * @return Decrypted data
     */
    override suspend fun decrypt(keyId: String, iv: ByteArray, ciphertext: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                DecryptCoroutine2(keyId, iv, ciphertext)()
            }
        }
    }

    /**
     * Decrypt with the given key.
     *
     * @param key Key bytes
     * @param iv Initialization vector
     * @param ciphertext Data to decrypt
     * @return Decrypted data
     */
    override suspend fun decrypt(key: ByteArray, iv: ByteArray, ciphertext: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                DecryptCoroutine4(key, iv, ciphertext)()
            }
        }
    }

    /**
     * Encrypt with the key identified by [keyId].
     *
     * @param keyId String identifier of the key
     * @param iv Initialization vector
     * @param plaintext Data to encrypt
     * @return Encrypted data
     */
    override suspend fun encrypt(keyId: String, iv: ByteArray, plaintext: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                EncryptCoroutine2(plaintext, keyId, iv)()
            }
        }
    }

    /**
     * Encrypt the plaintext together with additional authenticated data.
     *
     * @param plaintext Data to encrypt
     * @param aad Additional data to include in authentication
     * @return Encrypted data
     */
    override suspend fun encrypt(plaintext: ByteArray, aad: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                EncryptCoroutine6(plaintext, aad)()
            }
        }
    }

    /**
     * Encrypt with the given key.
     *
     * @param key Key bytes
     * @param iv Initialization vector
     * @param plaintext Data to encrypt
     * @return Encrypted data
     */
    override suspend fun encrypt(key: ByteArray, iv: ByteArray, plaintext: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                EncryptCoroutine4(plaintext, key, iv)()
            }
        }
    }

    /**
     * Sign a message with the key identified by [keyId].
     *
     * @param keyId String identifier of the key
     * @param message Message to sign
     * @return Signature
     */
    override suspend fun sign(keyId: String, message: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                signWithKeyId(keyId, message)
            }
        }
    }

    /**
     * Sign a message with the given key.
     *
     * @param key Private key bytes
     * @param message Message to sign
     * @return Signature
     */
    override suspend fun sign(key: ByteArray, message: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                signWithKeyBytes(key, message)
            }
        }
    }

    /**
     * Verify a signature with the key identified by [keyId].
     *
     * @param keyId String identifier of the key
     * @param message Message that was signed
     * @param signature Signature to verify
     * @return true if signature is valid, false otherwise
     */
    override suspend fun verify(keyId: String, message: ByteArray, signature: ByteArray): Boolean {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                verifyWithKeyId(keyId, message, signature)
            }
        }
    }

    /**
     * Verify a signature with the given key.
     *
     * @param key Public key bytes
     * @param message Message that was signed
     * @param signature Signature to verify
     * @return true if signature is valid, false otherwise
     */
    override suspend fun verify(key: ByteArray, message: ByteArray, signature: ByteArray): Boolean {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                verifyWithKeyBytes(key, message, signature)
            }
        }
    }

    /* Generate a random 12-byte counter.
     */
    internal fun generateCounter(): ByteArray {
        val counter = ByteArray(12)
        SecureRandom().nextBytes(counter)
        return counter
    }

    /**
     * Decrypt an encrypted Decryption key.
     *
     * @param encryptedKey Encrypted key
     * @param iv Initialization vector used during encryption
     * @return Decryption key
     */
    override suspend fun decryptToDecryptionKey(encryptedKey: ByteArray, iv: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                DecryptToDecryptionKeyCoroutine2(encryptedKey, iv)()
            }
        }
    }

    /**
     * Decrypt an encrypted Encryption key.
     *
     * @param encryptedKey Encrypted key
     * @param iv Initialization vector used during encryption
     * @return Encryption key
     */
    override suspend fun decryptToEncryptionKey(encryptedKey: ByteArray, iv: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                DecryptToEncryptionKeyCoroutine2(encryptedKey, iv)()
            }
        }
    }

    /**
     * Decrypt an encrypted Signing key.
     *
     * @param encryptedKey Encrypted key
     * @param iv Initialization vector used during encryption
     * @return Signing key
     */
    override suspend fun decryptToSigningKey(encryptedKey: ByteArray, iv: ByteArray): ByteArray {
        return WhiteboxEngine.mutex.withLock {
            withTimeout(WhiteboxEngine.WHITEBOX_CALL_TIMEOUT) {
                DecryptToSigningKeyCoroutine2(encryptedKey, iv)()
            }
        }
    }
}
