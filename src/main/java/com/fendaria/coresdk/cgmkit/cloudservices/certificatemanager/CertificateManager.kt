/*
 * Keeps device and user client certificates in a keystore, checked against a root certificate
 * supplied in DER form. Construction compares that root with the stored one and wipes the stored
 * certificates when they differ, then loads metadata in the background, and from then on the
 * metadata supplies the key aliases that every lookup uses. Loads of each certificate type go
 * through a mutex and a shared map, so callers asking at the same time share one in-flight
 * request. initializeNetworking must run before loads that need the network provider, and
 * setBulkDataManager is optional.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataUserActivity
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataCollector
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.keystore.IPKIKeystoreManager
import com.fendaria.coresdk.cgmkit.utils.JsonHelper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.net.ssl.KeyManager
import javax.net.ssl.X509KeyManager

/**
 * Status and chain queries read the keystore directly, using whichever aliases the current
 * metadata names.
 */
class CertificateManager(
    internal val coroutineScope: CoroutineScope,
    internal val developerLogger: IDeveloperLogger,
    internal val keyStoreManager: IPKIKeystoreManager,
    derEncodedRootCertificate: ByteArray,
    internal val repository: ICertificateManagerRepository,
    private val certificateExpirationWindowMillis: Long = DEFAULT_EXPIRATION_WINDOW_MILLIS,
    internal val expiringCertRequestRateMillis: Long = DEFAULT_EXPIRING_REQUEST_RATE_MILLIS,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ICertificateManager {
    internal val securityHelper: ISecurityHelper = SecurityHelper(developerLogger)
    /**
     * Stays null until initializeNetworking runs, and each call replaces it.
     */
    internal var certificateProvider: ICertificateProvider? = null
    /**
     * While this is null, logUserCert only writes the activity to the developer log.
     */
    internal var bulkDataManager: IBulkDataManager? = null
    /**
     * Assigned once in init; construction throws CertificateException if the DER bytes do not
     * decode.
     */
    internal val rootCertificate: X509Certificate
    /**
     * Synchronized because the init coroutine writes this on the dispatcher thread while public
     * methods read it from caller threads. Until that load finishes it is a default
     * CertificateMetadata.
     */
    @get:Synchronized
    @set:Synchronized
    internal var metadata = CertificateMetadata()

    init {
        rootCertificate = securityHelper.decodeCertificate(derEncodedRootCertificate)
            ?: throw CertificateException("")

        // A missing or different stored root certificate invalidates all stored certificates
        val savedRootCertificate = keyStoreManager.getCertificate("")
        // Certificate equality compares the encoded forms, so a re-encoded but identical root
        // counts as equal.
        if (savedRootCertificate == null || savedRootCertificate != rootCertificate) {
            developerLogger.i("", "")
            // This runs before the metadata coroutine is launched, so it deletes the key pairs
            // named by the default metadata. It also re-adds the root, so the next construction
            // with the same root skips this branch.
            deleteAllCerts()
        }

        developerLogger.d("", "" + rootCertificate)

        // The constructor returns before the repository read finishes.
        coroutineScope.launch(dispatcher) {
            metadata = repository.getMetadata() ?: CertificateMetadata()
            // then follow the stored metadata as it changes
            CertificateManagerMetadataLambda(this@CertificateManager).run()
        }
    }

    /**
     * Every certificate is encoded but only the first is logged; an empty list makes first() throw
     * NoSuchElementException. The Base64 text is serialized to JSON, wrapped in
     * CertificateUserAlert, then serialized again.
     */
    suspend fun logUserCert(certificates: List<X509Certificate>) {
        val certs: List<ByteArray> = certificates.map { it.encoded }
        val userCert = Base64.getEncoder().encodeToString(certs.first())
        val jsonCert = JsonHelper.toJsonWithDateFormat(userCert)
        val certificateDetails = JsonHelper.toJsonWithDateFormat(CertificateUserAlert(jsonCert))
        val activity = BulkDataUserActivity(
            Date(timeProvider.getCurrentTime().epochTime),
            "",
            certificateDetails,
            ""
        )
        // Reading the mutable property once lets the null check and the call see the same value.
        val bulkDataManger: IBulkDataCollector? = bulkDataManager
        if (bulkDataManger == null) {
            developerLogger.d("", "" + activity)
        } else {
            bulkDataManger.addBulkData(activity, true)
        }
    }

    /**
     * Looked up from InjectedValues on every access rather than cached.
     */
    internal val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /**
     * True only when the leaf certificate's notAfter is more than 90 days away. For notAfter on
     * day 365 the cutoff is day 275: day 100 gives true, day 300 gives false. A missing or empty
     * chain gives false.
     */
    internal fun isNewHardwareIdRequired(alias: String): Boolean {
        val certificateChain = keyStoreManager.getCertificateChain(alias)
        if (certificateChain.isNullOrEmpty()) {
            return false
        }

        val clientCert = certificateChain[0] as X509Certificate
        val validTime =
            clientCert.notAfter.time - TimeUnit.DAYS.toMillis(DAYS_90)
        val currentTime = timeProvider.getCurrentTime().epochTime
        return currentTime < validTime
    }

    /**
     * The mutex makes the check-then-insert atomic. If a request for this type is still active it
     * is returned as-is, so the later caller's timeout and forceReload are not used.
     */
    private suspend fun loadCertificates(
        networkTimeoutMillis: Long,
        isReLoadingTimeNeeded: Boolean,
        certificateType: CertificateType,
        forceReload: Boolean = false
    ): Deferred<CertificateResult> {
        loadMutex.withLock {
            val existingRequest = certRequestMap[certificateType]
            // A completed or cancelled Deferred is no longer active, so the next call starts a
            // fresh request.
            if (existingRequest?.isActive == true) {
                return existingRequest
            }

            // Runs in the manager's scope, so a caller that cancels while awaiting does not cancel
            // the shared request.
            val request = coroutineScope.async {
                CertificateManagerLoadCertResult(
                    this@CertificateManager,
                    certificateType,
                    forceReload,
                    networkTimeoutMillis,
                    isReLoadingTimeNeeded
                ).loadCertResult(this)
            }

            // Finished requests stay in the map until the next load of the same type replaces
            // them.
            certRequestMap[certificateType] = request
            return request
        }
    }

    /**
     * Only the first certificate is checked. With the default 30-day window, notAfter 20 days away
     * gives AboutToExpire and 40 days gives Valid.
     */
    private fun getCertificateStatus(certificates: List<Certificate>?): CertificateStatus {
        if (!certificates.isNullOrEmpty()) {
            val certificate = certificates.first() as X509Certificate
            val nowMillis = timeProvider.getCurrentTime().epochTime
            val now = Date(nowMillis)
            val certExpirationMillis = certificate.notAfter.time

            try {
                // Both the expired and not-yet-valid exceptions subclass CertificateException, so
                // a certificate that is not yet valid is also reported as Expired.
                certificate.checkValidity(now)
            } catch (ex: CertificateException) {
                return CertificateStatus.Expired
            }

            return if (nowMillis > certExpirationMillis - certificateExpirationWindowMillis) {
                CertificateStatus.AboutToExpire
            } else {
                CertificateStatus.Valid
            }
        } else {
            return CertificateStatus.NonePresent
        }
    }

    /**
     * Removes the stored root and the two key pairs named by the current metadata, then stores the
     * constructor's root again. The delete must come before the add.
     */
    override fun deleteAllCerts() {
        developerLogger.i("", "")
        keyStoreManager.deleteTrustedCertificate("")
        keyStoreManager.deleteKeyPair(metadata.deviceKeyAlias)
        keyStoreManager.deleteKeyPair(metadata.userKeyAlias)
        keyStoreManager.addTrustedCertificate("", rootCertificate)
    }

    override fun initializeNetworking(secureNetworkManager: SecureNetworkManager) {
        certificateProvider = ClmCertificateProvider(
            keyStoreManager,
            securityHelper, secureNetworkManager, developerLogger
        )
    }

    override fun setBulkDataManager(bulkDataManager: IBulkDataManager) {
        this.bulkDataManager = bulkDataManager
    }

    /**
     * Reads the repository instead of the cached metadata. Returns 0 when there is no metadata or
     * no loading time.
     */
    suspend fun getDeviceCertLastLoadTime(): Long {
        val certificateMetadata = repository.getMetadata()
        return (certificateMetadata ?: CertificateMetadata()).loadingTime ?: 0L
    }

    /**
     * Suspends until the shared request for this type completes.
     */
    override suspend fun loadDeviceCertificates(
        networkTimeoutMillis: Long,
        isReLoadingTimeNeeded: Boolean,
        forceReload: Boolean
    ): CertificateResult {
        return loadCertificates(
            networkTimeoutMillis,
            isReLoadingTimeNeeded,
            CertificateType.MobileDevice,
            forceReload
        ).await()
    }

    override suspend fun loadUserCertificates(
        networkTimeoutMillis: Long,
        isReLoadingTimeNeeded: Boolean,
        forceReload: Boolean
    ): CertificateResult {
        return loadCertificates(
            networkTimeoutMillis,
            isReLoadingTimeNeeded,
            CertificateType.User,
            forceReload
        ).await()
    }

    override fun getDeviceCertificateStatus(): CertificateStatus {
        val status = getCertificateStatus(keyStoreManager.getCertificateChain(metadata.deviceKeyAlias))
        developerLogger.i("", "" + status)
        return status
    }

    override fun getUserCertificateStatus(): CertificateStatus {
        val status = getCertificateStatus(keyStoreManager.getCertificateChain(metadata.userKeyAlias))
        developerLogger.i("", "" + status)
        return status
    }

    /**
     * Each X509KeyManager in the factory's array is replaced in place by a FixedAliasKeyManager.
     * The user alias is captured now, so later metadata changes do not reach these managers.
     */
    override fun getUserKeyManagers(): Array<KeyManager> {
        val keyManagerFactory = keyStoreManager.getKeyManagerFactory()
        val keyManagers = keyManagerFactory.keyManagers
        for (i in keyManagers.indices) {
            val keyManager = keyManagers[i]
            if (keyManager is X509KeyManager) {
                keyManagers[i] = FixedAliasKeyManager(keyManager, metadata.userKeyAlias)
            }
        }

        return keyManagers
    }

    /**
     * The result is in the reverse of the keystore's chain order. validateCertificateChain
     * reverses again, so this output can be passed back to it unchanged. Null when there is no
     * chain.
     */
    @Throws(CertificateEncodingException::class)
    override fun getDeviceCertificateChain(): List<ByteArray>? {
        val certificates = keyStoreManager.getCertificateChain(metadata.deviceKeyAlias)
        val certList = certificates?.toMutableList()
        if (certList.isNullOrEmpty()) {
            return null
        }

        // asReversed is a view over the copied list, so reading it does not touch the keystore's
        // list.
        val reversedList = certList.asReversed()
        val encodedList = reversedList.map { it.encoded }
        return encodedList
    }

    @Throws(CertificateEncodingException::class)
    override fun getUserCertificateChain(): List<ByteArray>? {
        val certificates = keyStoreManager.getCertificateChain(metadata.userKeyAlias)
        val certList = certificates?.toMutableList()
        if (certList.isNullOrEmpty()) {
            return null
        }

        val reversedList = certList.asReversed()
        val encodedList = reversedList.map { it.encoded }
        return encodedList
    }

    /**
     * Returns null when the keystore holds no private key under the device alias.
     */
    override fun signWithDeviceKey(data: ByteArray): ByteArray? {
        developerLogger.i("", "" + metadata.deviceKeyAlias)
        val privateKey = keyStoreManager.getPrivateKey(metadata.deviceKeyAlias)
        if (privateKey == null) {
            developerLogger.w("", "")
            return null
        }

        return securityHelper.signData(data, privateKey)
    }

    /**
     * Decodes the certificate and verifies the signature over the challenge with the certificate's
     * public key. Undecodable input returns false.
     */
    override fun checkChallengeWithCertificate(
        certificate: ByteArray, challenge: ByteArray, signature: ByteArray
    ): Boolean {
        val certificateData = securityHelper.decodeCertificate(certificate)
        if (certificateData == null) {
            developerLogger.w("", "")
            return false
        }

        val publicKey = certificateData.publicKey
        return securityHelper.verifySignature(publicKey, challenge, signature)
    }

    /**
     * Because map is inline, the return inside the lambda exits the whole method with false on the
     * first entry that fails to decode.
     */
    override fun validateCertificateChain(
        certificateChain: List<ByteArray>,
        certificateType: CertificateType
    ): Boolean {
        val certs: MutableList<X509Certificate> = certificateChain.map {
            val certificate = securityHelper.decodeCertificate(it)
            if (certificate == null) {
                developerLogger.w(
                    "",
                    ""
                )
                return false
            } else {
                certificate
            }
        }.toMutableList()

        certs.reverse()

        return securityHelper.validateCertificateChain(certs, rootCertificate, certificateType)
    }

    /**
     * These members are shared by every CertificateManager in the process, so separate instances
     * also share in-flight requests.
     */
    companion object {
        const val DEFAULT_EXPIRATION_WINDOW_DAYS = 30L
        private const val HOURS_IN_DAY = 24L
        const val DEVICE_CERT_TAG = ""
        private const val USER_CERT_TAG = ""
        private const val DAYS_90 = 90L

        /**
         * 30 days, which is 2,592,000,000 ms.
         */
        val DEFAULT_EXPIRATION_WINDOW_MILLIS = TimeUnit.DAYS.toMillis(
            DEFAULT_EXPIRATION_WINDOW_DAYS
        )
        /**
         * 24 hours, which is 86,400,000 ms.
         */
        val DEFAULT_EXPIRING_REQUEST_RATE_MILLIS = TimeUnit.HOURS.toMillis(
            HOURS_IN_DAY
        )

        private val loadMutex = Mutex()
        val certRequestMap = ConcurrentHashMap<CertificateType, Deferred<CertificateResult>>()
    }
}
