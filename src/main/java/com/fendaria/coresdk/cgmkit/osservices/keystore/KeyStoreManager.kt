/*
 * Keeps symmetric secret keys on disk, one file per caller-supplied name, wrapped with the public
 * half of a wrapper key pair from the injected key generator. Reading goes back through the file
 * encryptor and unwraps with the private half. One lazily built cipher serves both directions.
 * Generating a key does not store it: callers pass the result to storeSecretKey.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore

import android.content.Context
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.coresdk.cgmkit.utils.GeneralException
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

internal class KeyStoreManager(
    private val keyGen: IKeyGen = AndroidKeyGen(),
    private val fileEncryptor: IFileEncryptor = AndroidFileEncryptor()
) : IKeyStoreManager {
    /**
     * Each use calls init before wrapping or unwrapping, so the mode left by an earlier call does
     * not carry over to the next one.
     */
    private val cipher: Cipher by lazy {
        try {
            Cipher.getInstance(TRANSFORMATION)
        } catch (e: Exception) {
            throw GeneralException("", e)
        }
    }

    private val pki: IPKIKeystoreManager = PKIKeyStoreManager(keyGen)

    override fun getPki(): IPKIKeystoreManager = pki

    private fun getKeyFile(uniqueKeyName: String): File {
        // Names that are empty or only whitespace are rejected before any directory lookup.
        if (uniqueKeyName.isEmpty() || uniqueKeyName.isBlank()) {
            throw GeneralSecurityException("")
        }
        val context: Context = ContextProvider.context
        // The base directory is resolved reflectively from the context
        val method = Class.forName("").getMethod("")
        // If the reflective call fails inside the invoked method, the underlying cause is rethrown
        // in place of the InvocationTargetException wrapper.
        val directory = try {
            method.isAccessible = true
            method.invoke(context) as File
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return File(directory, uniqueKeyName)
    }

    /**
     * Read failures and unwrap failures both reach callers as GeneralSecurityException.
     */
    private fun readWrappedKey(keystore: File): SecretKey {
        try {
            val readFile = fileEncryptor.read(keystore)
            try {
                val keyPair = keyGen.getOrCreateWrapperKeyPair(KEY_WRAPPER_ALIAS)
                cipher.run {
                    init(Cipher.UNWRAP_MODE, keyPair.private)
                    return unwrap(readFile, KEY_ALGORITHM, Cipher.SECRET_KEY) as SecretKey
                }
            } catch (e: GeneralSecurityException) {
                throw GeneralSecurityException("", e)
            }
        } catch (e: IOException) {
            throw GeneralSecurityException("", e)
        }
    }

    /**
     * A failure inside wrap surfaces as GeneralException, while an IOException from writing the
     * file becomes GeneralSecurityException.
     */
    private fun writeWrappedKey(secretKey: SecretKey, keystore: File) {
        try {
            val keyPair = keyGen.getOrCreateWrapperKeyPair(KEY_WRAPPER_ALIAS)
            cipher.run {
                init(Cipher.WRAP_MODE, keyPair.public)
                val wrap = try {
                    wrap(secretKey)
                } catch (e: Exception) {
                    throw GeneralException("", e)
                }
                fileEncryptor.write(keystore, wrap)
            }
        } catch (e: IOException) {
            throw GeneralSecurityException("", e)
        }
    }

    /**
     * Returns false both when no file exists and when deletion fails. The name is still validated,
     * so a blank name throws.
     */
    override fun deleteSecretKey(uniqueKeyName: String): Boolean {
        var wasDeleted = false
        val keyFile = getKeyFile(uniqueKeyName)
        if (keyFile.exists()) {
            wasDeleted = keyFile.delete()
        }

        return wasDeleted
    }

    /**
     * Any failure from looking up or initialising the generator is rethrown as
     * GeneralSecurityException.
     */
    override fun generateSecretKey(): SecretKey {
        try {
            val keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM)
            keyGenerator.init(KEY_SIZE)
            return keyGenerator.generateKey()
        } catch (e: Exception) {
            throw GeneralSecurityException("", e)
        }
    }

    /**
     * Null means only that no file exists. A file that exists but cannot be read or unwrapped
     * throws.
     */
    override fun getSecretKey(uniqueKeyName: String): SecretKey? {
        var key: SecretKey? = null
        val keyFile = getKeyFile(uniqueKeyName)
        val keyFileExist = keyFile.exists()
        if (keyFileExist) {
            key = readWrappedKey(keyFile)
        }
        return key
    }

    /**
     * An existing key is never overwritten, so replacing one needs deleteSecretKey first.
     */
    override fun storeSecretKey(uniqueKeyName: String, secretKey: SecretKey) {
        val keyFile = getKeyFile(uniqueKeyName)
        if (!keyFile.exists()) {
            writeWrappedKey(secretKey, keyFile)
        } else {
            throw GeneralSecurityException("")
        }
    }

    companion object {
        internal const val TRANSFORMATION: String = ""

        internal const val KEY_WRAPPER_ALIAS: String = ""

        const val KEY_ALGORITHM = ""

        /**
         * Size in bits for KeyGenerator.init, so 256 gives a 32-byte key.
         */
        const val KEY_SIZE = 256
    }
}
