/*
 * On construction, launches a coroutine in the given scope that collects the latest transmitter
 * service records. It passes on only those whose authentication errors show a certificate-related
 * failure while the state manager reports pairing, and hands them to CertificateReloadCollector.
 */
package com.fendaria.coresdk.g7txkit.g7core

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.sdkutils.reflect.CertificateReloadCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * If authentication errors are indicative of a problem with the certificate while pairing,
 * the record is handed to [CertificateReloadCollector].
 */
class DeviceCertificateMonitor(
    private val txService: TxStatusServiceUtil,
    private val txStateManager: TxStateManager,
    scope: CoroutineScope,
) {
    init {
        scope.launch {
            txService.latestTxServiceRecordFlow
                .filter {
                    // Transmitter state is read when each record arrives, so a failing record that
                    // arrives outside pairing is dropped rather than held back.
                    displayCertificateWasRejected(it.authenticationErrors) &&
                        txStateManager.txState is TxState.Pairing
                }
                .collect(CertificateReloadCollector(this@DeviceCertificateMonitor))
        }
    }

    /**
     * Returns true as soon as any one of the four failure checks holds.
     */
    private fun displayCertificateWasRejected(errors: AuthenticationErrors): Boolean =
        errors.dueToAttestationCertificateFailure() ||
            errors.dueToAuthSignatureVerificationFailure() ||
            errors.dueToSessionPinningFailure() ||
            errors.dueToCommitReceiptFailure()

    companion object
}
