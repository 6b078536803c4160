/*
 * Makes sure device certificates are present before pairing. It checks the current status through
 * the view model's certificate manager and loads only when the status is not Valid. On success it
 * hands the certificate chain to the bulk-data logger.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateResult
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateStatus
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

object DeviceCertificateLoader {

  suspend fun load(
    viewModel: PairingSelectionScreenViewModel,
    logger: IBulkDataLogger
  ) {
    val isAlreadyValid = viewModel.certificateManager.getDeviceCertificateStatus() == CertificateStatus.Valid
    // An already valid certificate returns early, so nothing is reloaded or logged again.
    if (isAlreadyValid) return

    // An Error result is dropped silently, so only a Success chain reaches the logger.
    when (val result = viewModel.certificateManager.loadDeviceCertificates()) {
      is CertificateResult.Success -> {
        logger.logDeviceCerts(result.certificateChain)
      }
      is CertificateResult.Error -> Unit
    }
  }

}
