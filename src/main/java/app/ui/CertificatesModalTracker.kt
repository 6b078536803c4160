/*
 * When invoked in a coroutine, it logs that the certificates retrying modal disappeared, using the
 * activity's bulkDataLogger with a modal screen type.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class CertificatesModalTracker(
    @JvmField val certificatesActivity: CertificatesActivity,
    continuation: Continuation<in CertificatesModalTracker>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        certificatesActivity.bulkDataLogger.screenDisappeared(ScreenName.CertificatesRetryingModal, ScreenType.Modal)
    }
}
