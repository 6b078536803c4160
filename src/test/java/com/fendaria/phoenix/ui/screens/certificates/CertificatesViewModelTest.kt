package com.fendaria.phoenix.ui.screens.certificates

import android.os.Looper
import app.ui.BulkDataLoggerImpl2
import app.ui.CertificateRefreshCoroutine
import app.ui.CertificatesRetryCoroutine
import app.ui.JobType
import app.ui.LoadState
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateResult
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateResult.ErrorType
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateStatus
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateType
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.phoenix.dex.scope.DexJobScope
import java.security.cert.X509Certificate
import shared.DexJob
import javax.net.ssl.KeyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Reloading the device certificates: the screen shows "retrying" only if the load outlasts the retry
 * delay, so a finished load cancels the pending retry job; then a success, a rate limit, or an error with a still valid
 * chain completes the screen, and any other error shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class CertificatesViewModelTest {

    private class Manager(val result: CertificateResult) : ICertificateManager {
        var forceReload: Boolean? = null
        override suspend fun loadDeviceCertificates(networkTimeoutMillis: Long, isReLoadingTimeNeeded: Boolean, forceReload: Boolean): CertificateResult {
            this.forceReload = forceReload
            return result
        }
        override fun initializeNetworking(secureNetworkManager: SecureNetworkManager) = Unit
        override fun setBulkDataManager(bulkDataManager: IBulkDataManager) = Unit
        override suspend fun loadUserCertificates(networkTimeoutMillis: Long, isReLoadingTimeNeeded: Boolean, forceReload: Boolean) = result
        override fun getDeviceCertificateChain(): List<ByteArray>? = null
        override fun getUserCertificateChain(): List<ByteArray>? = null
        override fun validateCertificateChain(certificateChain: List<ByteArray>, certificateType: CertificateType) = false
        override fun getDeviceCertificateStatus() = CertificateStatus.Valid
        override fun getUserCertificateStatus() = CertificateStatus.Valid
        override fun getUserKeyManagers(): Array<KeyManager> = emptyArray()
        override fun checkChallengeWithCertificate(certificate: ByteArray, challenge: ByteArray, signature: ByteArray) = false
        override fun deleteAllCerts() = Unit
        override fun signWithDeviceKey(data: ByteArray): ByteArray? = null
    }

    /** Records what the view model tells the stored certificate flags. */
    private class Checker(val validChainLoaded: Boolean = false, val updateRequired: Boolean = true) : CertificatesLoadedChecker {
        val calls = mutableListOf<String>()
        override suspend fun isNewDeviceCertificateLoaded() = false
        override suspend fun setNewDeviceCertificateLoaded(newDeviceCertificateLoaded: Boolean) { calls.add("newLoaded=$newDeviceCertificateLoaded") }
        override suspend fun isDeviceCertificateUpdateRequired() = updateRequired
        override fun isValidDeviceCertificateChainLoaded() = validChainLoaded
        override suspend fun setDeviceCertificateUpdateRequired(deviceCertificateUpdateRequired: Boolean) {
            calls.add("updateRequired=$deviceCertificateUpdateRequired")
        }
        override suspend fun bypassDeviceCertificateUpdate() { calls.add("bypass") }
        override fun setDeviceCertExpiringButValid(value: Boolean?) { calls.add("expiringButValid=$value") }
        override fun clearDeviceCertExpiringButValid() { calls.add("clearExpiring") }
    }

    private class Logger : BulkDataLoggerImpl2() {
        val logged = mutableListOf<List<X509Certificate>>()
        override fun logDeviceCerts(certs: List<X509Certificate>) { logged.add(certs) }
    }

    private val jobs = DexJobScope(DeveloperLogger, CoroutineScope(Dispatchers.Default))

    private fun states(model: CertificatesViewModel): List<LoadState> {
        val states = mutableListOf<LoadState>()
        model.certificatesLoadingState.observeForever { states.add(it) }
        return states
    }

    @Test
    fun aFinishedLoadCancelsThePendingRetryAndCompletes() = runBlocking {
        val manager = Manager(CertificateResult.Success(emptyList()))
        val checker = Checker()
        val logger = Logger()
        val model = CertificatesViewModel(jobs, manager, checker, logger)
        val states = states(model)
        // the retry job as loadCertificates adds it
        val retry = CoroutineScope(Dispatchers.Default).launch { CertificatesRetryCoroutine(model) }
        jobs.runningJobs.add(DexJob(CertificatesViewModel.RETRY_JOB_NAME, retry, JobType.TEMPORARY))

        CertificateRefreshCoroutine(model).refresh()
        retry.join()

        assertTrue(retry.isCancelled)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LoadState.COMPLETE), states)
        assertEquals(true, manager.forceReload)
        assertEquals(listOf("clearExpiring", "newLoaded=true", "updateRequired=false"), checker.calls)
        assertEquals(1, logger.logged.size)
    }

    @Test
    fun aRateLimitOrAnErrorWithAValidChainCompletesAndAnyOtherErrorFails() {
        fun refresh(result: CertificateResult, checker: Checker): List<LoadState> {
            val model = CertificatesViewModel(jobs, Manager(result), checker, Logger())
            val states = states(model)
            runBlocking { CertificateRefreshCoroutine(model).refresh() }
            shadowOf(Looper.getMainLooper()).idle()
            return states
        }
        val rateLimited = Checker()
        val validChain = Checker(validChainLoaded = true)
        val noChain = Checker()

        assertEquals(listOf(LoadState.COMPLETE), refresh(CertificateResult.Error(ErrorType.RateLimited, null), rateLimited))
        assertEquals(listOf(LoadState.COMPLETE), refresh(CertificateResult.Error(ErrorType.Networking, null), validChain))
        assertEquals(listOf(LoadState.ERROR), refresh(CertificateResult.Error(ErrorType.Networking, null), noChain))
        assertEquals(listOf("expiringButValid=true"), rateLimited.calls)
        assertEquals(listOf("bypass"), validChain.calls)
        assertEquals(emptyList<String>(), noChain.calls)
    }
}
