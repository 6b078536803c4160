/*
 * Waits the view model's retry-display delay, then posts RETRYING to its certificate loading
 * state, which LiveData allows from any thread.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesViewModel
import kotlinx.coroutines.delay

internal suspend fun CertificatesRetryCoroutine(viewModel: CertificatesViewModel) {
    delay(
        CertificatesViewModel.LOAD_TIME_BEFORE_RETRY_DISPLAY_MS,
    )
    viewModel._certificatesLoadingState.postValue(LoadState.RETRYING)
}
