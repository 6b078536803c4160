package com.fendaria.coresdk.cgmkit.osservices.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

/**
 * [IKeyGen] backed by the Android KeyStore: the keys never leave the platform key store.
 */
internal class AndroidKeyGen : IKeyGen {

    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
    }

    @Synchronized
    override fun getOrCreateWrapperKeyPair(alias: String): KeyPair {
        val entry = keyStore.getEntry(alias, null)
        if (entry is KeyStore.PrivateKeyEntry) {
            return KeyPair(entry.certificate.publicKey, entry.privateKey)
        }
        var builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
        builder = KeyGenSetKeySize.apply(builder, WRAPPER_KEY_SIZE)
        builder = KeyGenSetCertificateSubject.apply(builder, subjectOf(alias))
        builder = KeyGenSetCertificateSerialNumber.apply(builder, BigInteger.ONE)
        builder = KeyGenSetBlockModes.apply(builder, arrayOf(KeyProperties.BLOCK_MODE_ECB))
        builder = KeyGenSetEncryptionPaddings.apply(builder, arrayOf(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1))
        builder = KeyGenSetUserAuthenticationRequired.apply(builder, false)
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
        generator.initialize(KeyGenBuild.apply(builder))
        return generator.generateKeyPair()
    }

    @Synchronized
    override fun generateKeyPair(alias: String): KeyPair {
        var builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        )
        builder = KeyGenSetDigests.apply(builder, arrayOf(KeyProperties.DIGEST_SHA256))
        builder = KeyGenSetCertificateSubjectAlt.apply(builder, subjectOf(alias))
        builder = KeyGenSetCertificateSerialNumberAlt.apply(builder, BigInteger.ONE)
        builder = KeyGenSetUserAuthenticationRequiredAlt.apply(builder, false)
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE)
        generator.initialize(KeyGenBuildAlt.apply(builder))
        return generator.generateKeyPair()
    }

    @Synchronized
    override fun getOrCreateSecretKey(alias: String): SecretKey {
        val entry = keyStore.getEntry(alias, null)
        if (entry is KeyStore.SecretKeyEntry) {
            return entry.secretKey
        }
        var builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
        builder = KeyGenSetBlockModesAlt.apply(builder, arrayOf(KeyProperties.BLOCK_MODE_GCM))
        builder = KeyGenSetEncryptionPaddingsAlt.apply(builder, arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE))
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(KeyGenBuildAltSecond.apply(builder))
        return generator.generateKey()
    }

    /** The self-signed certificate the key store makes for a new key pair names the alias as its common name. */
    private fun subjectOf(alias: String): X500Principal = X500Principal(COMMON_NAME + alias)

    companion object {
        internal const val ANDROID_KEY_STORE = "AndroidKeyStore"

        private const val WRAPPER_KEY_SIZE = 2048

        private const val COMMON_NAME = "CN="
    }
}
