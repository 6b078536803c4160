package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogViewModel

private suspend fun cancelSearch(viewModel: TransmitterCancelSearchDialogViewModel) {
  viewModel.coreSdkEventSender.cancelPairing()
  viewModel.certificatesLoadedChecker.setNewDeviceCertificateLoaded(false)
}
