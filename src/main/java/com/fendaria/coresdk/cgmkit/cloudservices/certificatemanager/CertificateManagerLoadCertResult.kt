/*
 * Obtains a user or mobile-device certificate for the type given to the constructor and installs
 * it. Before fetching, the method checks a rate limit and stamps the request time into metadata.
 * It then generates a key pair under a new alias and asks the manager's provider for a chain. The
 * chain is validated, the root certificate is appended, and the chain and metadata are stored. The
 * key pair under the previous alias is deleted only after that succeeds. Every exit path, failures
 * included, removes this type's entry from the shared CertificateManager.certRequestMap.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.sdkutils.reflect.AliasSeed
import com.fendaria.sdkutils.reflect.ChainSeed
import com.fendaria.sdkutils.reflect.CodePointCodec
import com.fendaria.sdkutils.reflect.CodePointCursor
import com.fendaria.sdkutils.reflect.ExpiryDecoder
import com.fendaria.sdkutils.reflect.IndexDecoder
import com.fendaria.sdkutils.reflect.InfoDecoder
import com.fendaria.sdkutils.reflect.KeyMessageSeed
import com.fendaria.sdkutils.reflect.LogTagDecoder
import com.fendaria.sdkutils.reflect.MessageSeed
import com.fendaria.sdkutils.reflect.RateLimitSeed
import com.fendaria.sdkutils.reflect.ResultSeed
import com.fendaria.sdkutils.reflect.SeparatorDecoder
import com.fendaria.sdkutils.reflect.StatusSeed
import com.fendaria.sdkutils.reflect.TableStringDecoder
import com.fendaria.sdkutils.reflect.TagSeed
import com.fendaria.sdkutils.reflect.WarningDecoder

import java.security.KeyStoreException
import java.security.cert.X509Certificate
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds one request's parameters: the certificate type, whether to bypass the rate limit, the
 * request time passed to the provider, and whether to record a loading time for device
 * certificates.
 */
internal class CertificateManagerLoadCertResult(
    private val manager: CertificateManager,
    private val type: CertificateType,
    private val forceRequest: Boolean,
    private val requestTime: Long,
    private val checkExpiring: Boolean
) {
    /**
     * Returns Success with the stored chain, or an Error with a reason. It throws
     * IllegalArgumentException for types other than User and MobileDevice.
     */
    suspend fun loadCertResult(coroutineScope: CoroutineScope): CertificateResult {
        // Each key is a seed xor a constant, cut to 16 bits by toShort and sign-extended by toInt;
        // for example, 0x18000 becomes -32768.
        val removedKey = (TagSeed.seed() xor 0x1c32).toShort().toInt()
        val removedMessage = decodeString("", 32) { index, value -> value + 3 * removedKey + index }
        val tag = LogTagDecoder.decode(
            "",
            (TagSeed.seed() xor 0x7f76).toShort(),
            (TagSeed.seed() xor 0x32e).toShort()
        )

        val provider = manager.certificateProvider
        // Without a provider nothing can be fetched, so the method returns NotInitialized before
        // touching metadata or the key store.
        if (provider == null) {
            // The debug line is written only when an entry for this type was actually present in
            // the map.
            if (null != CertificateManager.certRequestMap.remove(type)) {
                manager.developerLogger.d(tag, "$removedMessage$type")
            }
            return CertificateResult.Error(CertificateResult.ErrorType.NotInitialized, "")
        }

        // This local shadows the constructor's requestTime. It drives the rate-limit check and the
        // stored request time, while the fetch calls below use this.requestTime.
        val requestTime = manager.timeProvider.getCurrentTime().epochTime
        val suffixKey = (MessageSeed.seed() xor 0xd67).toShort().toInt()
        val suffixStep = (MessageSeed.seed() xor 0x56fb).toShort().toInt()
        val rateLimitSuffix = decodeString("", 3) { index, value -> value - ((index * suffixStep) xor suffixKey) }
        val prefixKey = (RateLimitSeed.seed() xor 0x32d3).toShort().toInt()
        val rateLimitPrefix = decodeString("", 50) { index, value -> value - (prefixKey xor index) }
        // The request time is stamped into a copy of the metadata, which is saved once the
        // certificate has been fetched; the copy with the new key alias is saved only when
        // the received chain is valid
        val requestMetadata: CertificateMetadata
        val metadata = when (type) {
            CertificateType.User -> {
                val lastRequestTime = manager.metadata.lastUserCertRequestTime
                // A repeat request is refused only when it is not forced, an earlier request time
                // exists, too little time has passed, and the current certificate is
                // AboutToExpire. For example, with a rate of 3600000, a previous time of 1000 and
                // now 2000, the elapsed 1000 is under the rate. Any other status, such as expired,
                // lets the request through.
                if (!forceRequest &&
                    lastRequestTime != null &&
                    requestTime - lastRequestTime < manager.expiringCertRequestRateMillis
                    && manager.getUserCertificateStatus() == CertificateStatus.AboutToExpire
                ) {
                    val errorMessage = "$rateLimitPrefix${manager.expiringCertRequestRateMillis}$rateLimitSuffix"
                    manager.developerLogger.w(tag, errorMessage)
                    if (null != CertificateManager.certRequestMap.remove(type)) {
                        manager.developerLogger.d(tag, "$removedMessage$type")
                    }
                    return CertificateResult.Error(
                        CertificateResult.ErrorType.RateLimited,
                        errorMessage
                    )
                }
                // The request-time copy is the one saved after the fetch, so a failed fetch still
                // counts toward the rate limit. The block's value additionally carries a fresh
                // user key alias.
                requestMetadata = manager.metadata.copy(lastUserCertRequestTime = requestTime)
                requestMetadata.copy(userKeyAlias = CertificateMetadata.newUserKeyAlias())
            }

            CertificateType.MobileDevice -> {
                val lastCertificateFetchTime = manager.metadata.lastDeviceCertRequestTime
                if (!forceRequest &&
                    lastCertificateFetchTime != null &&
                    requestTime - lastCertificateFetchTime < manager.expiringCertRequestRateMillis
                    && manager.getDeviceCertificateStatus() == CertificateStatus.AboutToExpire
                ) {
                    val errorMessage = "$rateLimitPrefix${manager.expiringCertRequestRateMillis}$rateLimitSuffix"
                    manager.developerLogger.w(tag, errorMessage)
                    if (null != CertificateManager.certRequestMap.remove(type)) {
                        manager.developerLogger.d(tag, "$removedMessage$type")
                    }
                    return CertificateResult.Error(
                        CertificateResult.ErrorType.RateLimited,
                        errorMessage
                    )
                }
                // The device branch mirrors the user branch, using the device request time and a
                // new device key alias.
                requestMetadata = manager.metadata.copy(lastDeviceCertRequestTime = requestTime)
                requestMetadata.copy(deviceKeyAlias = CertificateMetadata.newDeviceKeyAlias())
            }

            else -> {
                // The map entry is cleared before throwing, so an unsupported type does not leave
                // a stale in-flight request behind.
                if (null != CertificateManager.certRequestMap.remove(type)) {
                    manager.developerLogger.d(tag, "$removedMessage$type")
                }
                val typeKey = (KeyMessageSeed.seed() xor 0x2bf5).inv().toShort().toInt()
                val typeMessage = decodeString("", 38) { index, value -> typeKey + index + value }
                throw IllegalArgumentException("$typeMessage$type")
            }
        }

        // The previous alias is read from the manager's current metadata, before the new alias
        // takes effect. It names the key pair that is deleted once the new chain is installed.
        val previousAlias = manager.metadata.getAlias(type)
        if (manager.isNewHardwareIdRequired(previousAlias)) {
            // The fresh hardware id is set only on the metadata carrying the new alias. It is
            // persisted only by the final save after validation, not by the earlier request-time
            // save.
            metadata.hardwareId = UUID.randomUUID()
        }
        val alias = metadata.getAlias(type)

        val certificateChain: List<X509Certificate>
        try {
            // The new key pair is created before the fetch so that its alias is known to the
            // provider through metadata. Every failure below deletes it again.
            val publicKey =
                manager.keyStoreManager.generateKeyPair(alias).public.encoded
            val keyPrefixKey = (KeyMessageSeed.seed() xor 0xffffe7b6.toInt()).toShort().toInt()
            val keyPrefixOffset = (KeyMessageSeed.seed() xor 0x2eab).inv().toShort().toInt()
            val keyPrefix = decodeString("", 30) { index, value -> keyPrefixKey + index + value - keyPrefixOffset }
            val aliasKey = (AliasSeed.seed() xor 0xffff93ed.toInt()).toShort().toInt()
            val aliasSuffix = decodeString("", 12) { index, value -> value - (3 * aliasKey + index) }
            manager.developerLogger.i(tag, "$keyPrefix$alias$aliasSuffix$publicKey")

            val result = when (type) {
                CertificateType.User -> {
                    // The fetch receives the metadata with the new alias, so the provider issues
                    // the certificate for that key.
                    provider.fetchUserCertificate(metadata, this.requestTime)
                }

                CertificateType.MobileDevice -> {
                    provider.fetchDeviceCertificate(metadata, this.requestTime)
                }

                else -> {
                    // This branch cannot be reached normally, because the first when already
                    // throws for every other type.
                    if (null != CertificateManager.certRequestMap.remove(type)) {
                        manager.developerLogger.d(tag, "$removedMessage$type")
                    }
                    val typeMessage = TableStringDecoder.decode("", (StatusSeed.seed() xor 0x39da).toShort())
                    throw IllegalArgumentException("$typeMessage$type")
                }

            }

            // The save happens before the result is inspected, so the request time is persisted
            // whether the fetch succeeded or failed.
            manager.repository.saveMetadata(requestMetadata)
            when (result) {
                is CertificateResult.Error -> {
                    val errorPrefix = WarningDecoder.decode("", (MessageSeed.seed() xor 0x104).toShort())
                    manager.developerLogger.w(tag, "$errorPrefix${result.message}")
                    // drop the key pair generated for this request
                    manager.keyStoreManager.deleteKeyPair(alias)
                    if (null != CertificateManager.certRequestMap.remove(type)) {
                        manager.developerLogger.d(tag, "$removedMessage$type")
                    }
                    return result
                }

                is CertificateResult.Success -> {
                    manager.developerLogger.i(
                        tag,
                        InfoDecoder.decode(
                            "",
                            (ResultSeed.seed() xor 0x6d76).toShort(),
                            (ResultSeed.seed() xor 0x7230).toShort()
                        )
                    )
                }
            }

            (result as CertificateResult.Success).certificateChain.forEachIndexed { index, certificate ->
                val indexPrefix = IndexDecoder.decode("", (MessageSeed.seed() xor 0x3b56).toShort())
                val separator = SeparatorDecoder.decode(
                    "",
                    (KeyMessageSeed.seed() xor 0x40be).inv().toShort(),
                    (KeyMessageSeed.seed() xor 0xffffbd85.toInt()).toShort()
                )
                // Each certificate of the received chain is logged at debug level with its
                // zero-based position.
                manager.developerLogger.d(tag, "$indexPrefix$index$separator$certificate")
            }

            // The loading time is recorded only for device certificates and only when
            // checkExpiring is set. It is stored by the metadata save below.
            if (checkExpiring && type == CertificateType.MobileDevice) {
                metadata.loadingTime = manager.timeProvider.getCurrentTime().epochTime
            }

            val receivedChain = result.certificateChain
            // The received chain is checked against the manager's root certificate for this type.
            // A rejected chain is never written to the key store.
            if (!manager.securityHelper.validateCertificateChain(receivedChain, manager.rootCertificate, type)) {
                val chainKey = (ChainSeed.seed() xor 0x14ed).toShort().toInt()
                manager.developerLogger.e(tag, decodeString("", 40) { index, value -> (index xor chainKey) + value })
                manager.keyStoreManager.deleteKeyPair(alias)
                if (null != CertificateManager.certRequestMap.remove(type)) {
                    manager.developerLogger.d(tag, "$removedMessage$type")
                }
                // No message is attached; the error type alone identifies the failure.
                return CertificateResult.Error(
                    CertificateResult.ErrorType.InvalidCertificatesReceived,
                    null
                )
            }
            // The root is appended so that the stored chain ends with it; for example, received
            // [leaf, intermediate] becomes [leaf, intermediate, root].
            certificateChain = receivedChain + listOf(manager.rootCertificate)
            manager.keyStoreManager.updateCertificateChain(alias, certificateChain)
            // The metadata with the new alias is saved only after the key store holds the chain,
            // so the saved alias always points at a key with a certificate.
            manager.repository.saveMetadata(metadata)
        } catch (e: KeyStoreException) {
            // A KeyStoreException can come from key generation, the fetch path or the chain
            // update. The new pair is removed, and the old alias and its key stay untouched.
            val keyStoreKey = (ResultSeed.seed() xor 0x6a6f).toShort().toInt()
            val keyStorePrefix = decodeString("", 16) { index, value -> 3 * keyStoreKey + index + value }
            manager.developerLogger.e(tag, "$keyStorePrefix${e.message}")
            manager.keyStoreManager.deleteKeyPair(alias)
            if (null != CertificateManager.certRequestMap.remove(type)) {
                manager.developerLogger.d(tag, "$removedMessage$type")
            }
            return CertificateResult.Error(
                CertificateResult.ErrorType.Keystore,
                e.message
            )
        } catch (e: DBError) {
            // A DBError from either metadata save lands here. If it comes from the final save, the
            // chain already written under the new alias is discarded along with its key pair.
            val persistenceOffset = (KeyMessageSeed.seed() xor 0x58db).inv().toShort().toInt()
            val persistenceStep = (KeyMessageSeed.seed() xor 0x6217).inv().toShort().toInt()
            val keyTable = TableStringDecoder.keyTable
            val persistencePrefix = decodeString("", 19) { index, value ->
                value - (keyTable[index % keyTable.size].toInt() xor (index * persistenceStep + persistenceOffset))
            }
            manager.developerLogger.e(tag, "$persistencePrefix${e.message}")
            manager.keyStoreManager.deleteKeyPair(alias)
            if (null != CertificateManager.certRequestMap.remove(type)) {
                manager.developerLogger.d(tag, "$removedMessage$type")
            }
            return CertificateResult.Error(
                CertificateResult.ErrorType.Persistence,
                e.message
            )
        }

        // the new key pair replaces the one stored under the previous alias
        manager.keyStoreManager.deleteKeyPair(previousAlias)
        // Because the root was appended, the list has at least one element, so index 0 is always
        // present. It is the first received certificate, or the root itself if nothing was
        // received.
        val notAfter = certificateChain[0].notAfter
        val notAfterKey = (StatusSeed.seed() xor 0x3611).toShort().toInt()
        val notAfterStep = (StatusSeed.seed() xor 0x3d50).toShort().toInt()
        val notAfterPrefix = decodeString("", 20) { index, value -> (notAfterKey xor (index * notAfterStep)) + value }
        val notAfterSeparator = ExpiryDecoder.decode(
            "",
            (StatusSeed.seed() xor 0x6060).toShort(),
            (StatusSeed.seed() xor 0x1d36).toShort()
        )
        manager.developerLogger.i(tag, "$notAfterPrefix$type$notAfterSeparator$notAfter")

        if (type == CertificateType.User) {
            val nameKey = (AliasSeed.seed() xor 0x2ad9).inv().toShort().toInt()
            val coroutineName = decodeString("", 33) { index, value -> 2 * nameKey + index + value }
            // Logging the user chain is launched on the manager's own scope, so it runs
            // independently of this call and does not delay the returned result.
            manager.coroutineScope.launch(CoroutineContextName(coroutineName)) {
                manager.logUserCert(certificateChain)
            }
        }

        // This is the success-path counterpart of the clean-up done on every error return.
        if (null != CertificateManager.certRequestMap.remove(type)) {
            manager.developerLogger.d(tag, "$removedMessage$type")
        }
        // The returned chain is the same list that was written to the key store, root included.
        return CertificateResult.Success(certificateChain)
    }

    // Rebuilds an encoded string code point by code point, shifting each decoded value by its position.
    private inline fun decodeString(
        encoded: String,
        capacity: Int,
        transform: (index: Int, value: Int) -> Int
    ): String {
        // Capacity must be at least the number of code points in the input, or the write below
        // throws ArrayIndexOutOfBoundsException. Unused slots are simply ignored.
        val codePoints = IntArray(capacity)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            // The codec is chosen per code point, so mixed inputs are handled. The transformed
            // value is re-encoded with the same codec that decoded it.
            val codec = CodePointCodec.forCodePoint(codePoint)
            codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        // Only the first index entries are used; for example, three input code points with
        // capacity 32 yield a three-character string. An invalid resulting code point makes this
        // constructor throw IllegalArgumentException.
        return String(codePoints, 0, index)
    }
}
