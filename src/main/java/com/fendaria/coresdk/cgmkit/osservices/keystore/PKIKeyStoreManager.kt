package com.fendaria.coresdk.cgmkit.osservices.keystore

import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.Certificate
import javax.net.ssl.KeyManagerFactory

/**
 * [IPKIKeystoreManager] over the Android KeyStore: key pairs with their certificate chains, and trusted certificates.
 */
internal class PKIKeyStoreManager(
    private val keyGen: IKeyGen = AndroidKeyGen()
) : IPKIKeystoreManager {

    private val keyStore: KeyStore by lazy {
        try {
            KeyStore.getInstance(AndroidKeyGen.ANDROID_KEY_STORE).apply { load(null) }
        } catch (e: Exception) {
            throw PKIKeyStoreException.KeyStoreFetchError(e.toString())
        }
    }

    @Synchronized
    override fun generateKeyPair(alias: String): KeyPair {
        if (keyStore.containsAlias(alias)) {
            throw PKIKeyStoreException.AliasInUse(alias)
        }
        return keyGen.generateKeyPair(alias)
    }

    @Synchronized
    override fun addTrustedCertificate(alias: String, certificate: Certificate) {
        if (keyStore.containsAlias(alias) && !keyStore.isCertificateEntry(alias)) {
            throw PKIKeyStoreException.WrongEntryType(alias)
        }
        keyStore.setCertificateEntry(alias, certificate)
    }

    @Synchronized
    override fun updateCertificateChain(alias: String, certificateChain: List<Certificate>) {
        val privateKey = privateKeyEntry(alias)?.privateKey
            ?: throw PKIKeyStoreException.EntryNotFound(alias)
        keyStore.setKeyEntry(alias, privateKey, null, certificateChain.toTypedArray())
    }

    @Synchronized
    override fun deleteKeyPair(alias: String): Boolean {
        if (!keyStore.containsAlias(alias) || !keyStore.isKeyEntry(alias)) {
            return false
        }
        keyStore.deleteEntry(alias)
        return true
    }

    @Synchronized
    override fun deleteTrustedCertificate(alias: String): Boolean {
        if (!keyStore.containsAlias(alias) || !keyStore.isCertificateEntry(alias)) {
            return false
        }
        keyStore.deleteEntry(alias)
        return true
    }

    @Synchronized
    override fun getKeyPair(alias: String): KeyPair? {
        val entry = privateKeyEntry(alias) ?: return null
        return KeyPair(entry.certificate.publicKey, entry.privateKey)
    }

    @Synchronized
    override fun getPrivateKey(alias: String): PrivateKey? = privateKeyEntry(alias)?.privateKey

    @Synchronized
    override fun getCertificate(alias: String): Certificate? = keyStore.getCertificate(alias)

    @Synchronized
    override fun getCertificateChain(alias: String): List<Certificate>? = keyStore.getCertificateChain(alias)?.toList()

    @Synchronized
    override fun getKeyManagerFactory(): KeyManagerFactory {
        val factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        factory.init(keyStore, null)
        return factory
    }

    private fun privateKeyEntry(alias: String): KeyStore.PrivateKeyEntry? =
        keyStore.getEntry(alias, null) as? KeyStore.PrivateKeyEntry
}
