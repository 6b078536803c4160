/*
 * Declares alias-based handling of asymmetric key pairs and trusted certificates, with getters for
 * keys, certificates and chains, plus a KeyManagerFactory for SSL use.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore

import java.security.KeyPair
import java.security.PrivateKey
import java.security.cert.Certificate

import javax.net.ssl.KeyManagerFactory

interface IPKIKeystoreManager {
    fun generateKeyPair(alias: String): KeyPair
    fun addTrustedCertificate(alias: String, certificate: Certificate)
    fun updateCertificateChain(alias: String, certificateChain: List<Certificate>)
    /**
     * Key-pair and trusted-certificate entries are deleted through separate methods, each
     * reporting a Boolean.
     */
    fun deleteKeyPair(alias: String): Boolean
    fun deleteTrustedCertificate(alias: String): Boolean
    fun getKeyPair(alias: String): KeyPair?
    fun getPrivateKey(alias: String): PrivateKey?
    fun getCertificate(alias: String): Certificate?
    fun getCertificateChain(alias: String): List<Certificate>?
    fun getKeyManagerFactory(): KeyManagerFactory
}
