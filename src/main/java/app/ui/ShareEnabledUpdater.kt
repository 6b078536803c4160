package app.ui

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

// Starts or stops Share monitoring for the checker and reports the outcome to the callbacks
class ShareEnabledUpdater(
    private val enable: Boolean,
    private val checker: ShareTrackerChecker,
    private val onFailure: (String) -> Unit,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        val repository = checker.shareRepository
        val result = if (enable) repository.startMonitoring() else repository.stopMonitoring()
        when (result) {
            is Result.Success -> onSuccess()
            is Result.Failure -> onFailure(result.reason.toMessage())
        }
    }
}
