package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun cancelSearch(viewModel: TransmitterCancelSearchDialogViewModel) {
  viewModel.coreSdkEventSender.cancelPairing()
  viewModel.certificatesLoadedChecker.setNewDeviceCertificateLoaded(false)
}

/** The pairing search cancelled from the cancel-search dialog (run blocking, before the dialog routes on). */
class CancelSearchCoroutine(private val viewModel: TransmitterCancelSearchDialogViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = cancelSearch(viewModel)
}
