package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.keystore.IPKIKeystoreManager
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.cert.Certificate
import javax.net.ssl.KeyManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Certificates and the transmitter's certificate check: the manager, built over the program's
 * developer logger and its root certificate, trusts its root in the key store, accepts a transmitter
 * chain (sent root side first) only when it leads to that root, and signs/verifies with EC or RSA keys.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateManagerTest {

    private class InMemoryKeystore : IPKIKeystoreManager {
        val trusted = mutableMapOf<String, Certificate>()
        override fun generateKeyPair(alias: String): KeyPair = KeyPairGenerator.getInstance("EC").generateKeyPair()
        override fun addTrustedCertificate(alias: String, certificate: Certificate) { trusted[alias] = certificate }
        override fun updateCertificateChain(alias: String, certificateChain: List<Certificate>) = Unit
        override fun deleteKeyPair(alias: String) = false
        override fun deleteTrustedCertificate(alias: String) = trusted.remove(alias) != null
        override fun getKeyPair(alias: String): KeyPair? = null
        override fun getPrivateKey(alias: String): PrivateKey? = null
        override fun getCertificate(alias: String): Certificate? = trusted[alias]
        override fun getCertificateChain(alias: String): List<Certificate>? = null
        override fun getKeyManagerFactory(): KeyManagerFactory = throw UnsupportedOperationException()
    }

    private object NoMetadata : ICertificateManagerRepository {
        override val certificateMetadataPublisher: Flow<CertificateMetadata> = emptyFlow()
        override suspend fun getMetadata(): CertificateMetadata? = null
        override suspend fun saveMetadata(metadata: CertificateMetadata) = Unit
    }

    private fun der(pem: String): ByteArray =
        java.util.Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""))

    private fun manager(keystore: IPKIKeystoreManager = InMemoryKeystore(), root: String = ROOT) =
        CertificateManager(CoroutineScope(Dispatchers.Unconfined), DeveloperLogger, keystore, der(root), NoMetadata)

    @Test
    fun aTransmitterChainIsValidOnlyWhenItLeadsToTheRoot() {
        val manager = manager()

        assertTrue(manager.validateCertificateChain(listOf(der(ROOT), der(LEAF)), CertificateType.Transmitter))
        assertTrue(manager.validateCertificateChain(listOf(der(LEAF)), CertificateType.Transmitter))
        assertFalse(manager.validateCertificateChain(listOf(der(LEAF), der(ROOT)), CertificateType.Transmitter))
        assertFalse(manager.validateCertificateChain(listOf(der(OTHER_ROOT)), CertificateType.Transmitter))
        assertFalse(manager.validateCertificateChain(listOf(byteArrayOf(1, 2, 3)), CertificateType.Transmitter))
        assertFalse(manager.validateCertificateChain(emptyList(), CertificateType.Transmitter))
    }

    @Test
    fun aNewRootReplacesTheTrustedOneInTheKeystore() {
        val keystore = InMemoryKeystore()
        manager(keystore, OTHER_ROOT)
        assertArrayEquals(der(OTHER_ROOT), keystore.trusted.values.single().encoded)

        manager(keystore, ROOT)
        assertArrayEquals(der(ROOT), keystore.trusted.values.single().encoded)
    }

    @Test
    fun pemAndBareBase64ChainsDecodeAlikeAndGarbageDecodesToNothing() {
        val helper = manager().securityHelper
        val base64 = LEAF.lines().filterNot { it.startsWith("-----") }.joinToString("\n")

        assertEquals(2, helper.decodeCertificateChain(LEAF + "\n" + ROOT).size)
        assertArrayEquals(der(LEAF), helper.decodeCertificateChain(base64).single().encoded)
        assertNull(helper.decodeCertificate(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun signaturesVerifyWithTheMatchingKeyOnlyForEcAndRsa() {
        val helper = manager().securityHelper
        val data = byteArrayOf(7, 8, 9, 10)
        for (algorithm in listOf("EC", "RSA")) {
            val keys = KeyPairGenerator.getInstance(algorithm).apply { initialize(if (algorithm == "EC") 256 else 2048) }
            val pair = keys.generateKeyPair()

            val signature = helper.signData(data, pair.private)!!
            assertTrue(algorithm, helper.verifySignature(pair.public, data, signature))
            assertFalse(algorithm, helper.verifySignature(pair.public, byteArrayOf(7, 8, 9, 11), signature))
            assertFalse(algorithm, helper.verifySignature(keys.generateKeyPair().public, data, signature))
        }
    }

    private companion object {
        // EC P-256 test certificates made with openssl, valid 2000-2100: LEAF is signed by ROOT; OTHER_ROOT is unrelated.
        val LEAF = """
            -----BEGIN CERTIFICATE-----
            MIIBAjCBqAIBAjAKBggqhkjOPQQDAjAMMQowCAYDVQQDDAFyMCAXDTAwMDEwMTAw
            MDAwMFoYDzIxMDAwMTAxMDAwMDAwWjAMMQowCAYDVQQDDAFsMFkwEwYHKoZIzj0C
            AQYIKoZIzj0DAQcDQgAEVsSaModH1yJCWjtQ9ORGzGb4Yajpq8ETOlLHJlyDPMU1
            mhU1ziV/rHVBrlnvmWQvbzO82mpuT0vnw+di3oZHEjAKBggqhkjOPQQDAgNJADBG
            AiEAvEruXpsxPzHSiR63M8zfjaFbEpTcYCAac66Y5GLS5zMCIQCwPTwRne2sPrRR
            8QKg4zIKBrRCjo/DFq4bEUBDy8B5zA==
            -----END CERTIFICATE-----
        """.trimIndent()
        val ROOT = """
            -----BEGIN CERTIFICATE-----
            MIIBOTCB4aADAgECAgEBMAoGCCqGSM49BAMCMAwxCjAIBgNVBAMMAXIwIBcNMDAw
            MTAxMDAwMDAwWhgPMjEwMDAxMDEwMDAwMDBaMAwxCjAIBgNVBAMMAXIwWTATBgcq
            hkjOPQIBBggqhkjOPQMBBwNCAARkUspEpQk7AbDSOrJvbPj6JI4wJK37UWcci7WZ
            6uL8zerz1Gs4hgf9UpaFwYKMKuNgGDdzFqgHYQVYrY/IqxXLozIwMDAPBgNVHRMB
            Af8EBTADAQH/MB0GA1UdDgQWBBS1kh3ADcsFoNUt/GMVj2OGWzQkcTAKBggqhkjO
            PQQDAgNHADBEAiBkHyVU9FLDm7qhuw4iWKrH5M1qkwsXvzTj1e78/sFBbAIgarxb
            3aeLU5qQ0hV2O5zoltvA4H0g8i3yZiPRk3lsXPc=
            -----END CERTIFICATE-----
        """.trimIndent()
        val OTHER_ROOT = """
            -----BEGIN CERTIFICATE-----
            MIIBOjCB4aADAgECAgEDMAoGCCqGSM49BAMCMAwxCjAIBgNVBAMMAW8wIBcNMDAw
            MTAxMDAwMDAwWhgPMjEwMDAxMDEwMDAwMDBaMAwxCjAIBgNVBAMMAW8wWTATBgcq
            hkjOPQIBBggqhkjOPQMBBwNCAAQVhANtVJTMeHtPR/9Ygbu2mwFeVolvOFbllDFM
            yFh8Z9SIxDypsw3+uRTc5Cdn7bABaSwuHvcENr6fREvDYCtUozIwMDAPBgNVHRMB
            Af8EBTADAQH/MB0GA1UdDgQWBBQhaIWiQSWEtod28J7rGXmsql7PHzAKBggqhkjO
            PQQDAgNIADBFAiEAwyCRywslBwDY4QD307phoOArZHVgOygqruESSKNkN2gCIBCK
            95629a+KS/BSQKVEvIWQtEckU4EeN3JH/0Iga/ez
            -----END CERTIFICATE-----
        """.trimIndent()
    }
}
