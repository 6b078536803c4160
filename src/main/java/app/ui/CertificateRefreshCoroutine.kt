/*
 * Loads device certificates through the view model's manager, cancels lingering retry jobs, then
 * records the outcome in the model's certificate checker and posts a loading state. Every path
 * posts COMPLETE except an error that is not rate limiting and has no valid chain already loaded,
 * which posts ERROR.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateResult
import com.fendaria.phoenix.ui.screens.certificates.CertificatesViewModel
import kotlinx.coroutines.CancellationException

public class CertificateRefreshCoroutine(private val model: CertificatesViewModel) {
  /**
   * Starts to refresh the certificates.
   */
  public suspend fun refresh() {
    // Forces a reload only when the checker reports an update is required, and the fetch is
    // bounded by the shared total timeout.
    val result = model.certificateManager.loadDeviceCertificates(
      networkTimeoutMillis = CertificatesViewModel.TOTAL_CERT_FETCH_TIMEOUT_MS,
      forceReload = model.certificatesLoadedChecker.isDeviceCertificateUpdateRequired(),
    )

    // Cancel any retry jobs that may still be running
    val dexJobScope = model.dexJobScope
    val jobName = CertificatesViewModel.RETRY_JOB_NAME
    // Drops finished retry entries first so that only active ones remain to cancel.
    dexJobScope.runningJobs.removeIf { it.name == jobName && !it.job.isActive }
    dexJobScope.runningJobs
      .filter { it.name == jobName && it.job.isActive }
      .forEach { runningJob ->
        dexJobScope.TAG
        // The cancellation message is the job's name.
        runningJob.cancel(CancellationException("" + runningJob.name))
      }

    when (result) {
      is CertificateResult.Success -> {
        model.certificatesLoadedChecker.clearDeviceCertExpiringButValid()
        model.certificatesLoadedChecker.setNewDeviceCertificateLoaded(true)
        model.certificatesLoadedChecker.setDeviceCertificateUpdateRequired(false)

        model._certificatesLoadingState.postValue(LoadState.COMPLETE)
        model.bulkDataLogger.logDeviceCerts(result.certificateChain)
      }
      is CertificateResult.Error -> {
        when (result.type) {
          CertificateResult.ErrorType.RateLimited -> {
            model.certificatesLoadedChecker.setDeviceCertExpiringButValid(true)

            model._certificatesLoadingState.postValue(LoadState.COMPLETE)
          }
          else -> {
            // Falls back to an already loaded valid chain so that loading can still complete.
            if (model.certificatesLoadedChecker.isValidDeviceCertificateChainLoaded()) {
              model.certificatesLoadedChecker.bypassDeviceCertificateUpdate()

              model._certificatesLoadingState.postValue(LoadState.COMPLETE)
            } else {
              model._certificatesLoadingState.postValue(LoadState.ERROR)
            }
          }
        }
      }
    }
  }
}
