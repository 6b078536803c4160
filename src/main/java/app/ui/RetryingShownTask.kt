package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity

import kotlin.coroutines.Continuation

// Logs that the certificates retrying modal has been shown
class RetryingShownTask(
    @JvmField val certificatesActivity: CertificatesActivity,
    continuation: Continuation<in RetryingShownTask>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        certificatesActivity.bulkDataLogger.screenAppeared(ScreenName.CertificatesRetryingModal, ScreenType.Modal)
    }
}
