package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity

import kotlin.coroutines.Continuation

// Logs that the certificates loading modal has been shown
class LoadingShownTask(
    @JvmField val certificatesActivity: CertificatesActivity,
    continuation: Continuation<in LoadingShownTask>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        certificatesActivity.bulkDataLogger.screenAppeared(ScreenName.CertificatesLoadingModal, ScreenType.Modal)
    }
}
