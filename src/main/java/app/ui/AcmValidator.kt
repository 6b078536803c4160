/*
 * Turns an application-compatibility check into an EnvironmentNotice for the UI, and forwards
 * message acknowledgements to the same service. checkEnvironment calls the private
 * checkCompatibility, which queries the service from acmServiceProvider only when environment is
 * non-empty, then maps each result kind to a notice. The companion marker links the two methods: a
 * locally produced "unable to check" result carries it, and checkEnvironment turns that into a
 * warning instead of an error.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.CheckCompatibilityResult
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import java.util.UUID

class AcmValidator(
    val acmServiceProvider: AcmServiceHolder,
    val appId: String,
    val environment: String,
) {
    /**
     * checkCompatibility is a simple proxy. If the environment value has
     * been set, we defer to the ACM service for validation.
     */
    private suspend fun checkCompatibility(): CheckCompatibilityResult =
        // if the environment is empty, return an "unable to check" result carrying the marker
        if (environment.isNotEmpty()) {
            // A null service or a null reply both fall back to an unable-to-check result with an
            // empty message, which lacks the marker and so comes out of checkEnvironment as an
            // error notice.
            acmServiceProvider.getService()?.checkCompatibility(appId)
                ?: CheckCompatibilityResult.AcmError.UnableToCheckValidity("")
        } else {
            CheckCompatibilityResult.AcmError.UnableToCheckValidity(unableToCheckMarker)
        }

    suspend fun checkEnvironment(): EnvironmentNotice =
        when (val result : CheckCompatibilityResult = checkCompatibility()) {
            is CheckCompatibilityResult.AcmResult -> EnvironmentNotice(
                inError = false,
                environmentValidity = result.environmentValidity,
                message = result.message,
                moreInfoUrl = result.moreInfoUrl,
                appUpgradeUrl = result.appUpgradeUrl,
                messageId = result.messageId ?: "",
                resultId = result.resultID
            )
            is CheckCompatibilityResult.AcmError.InvalidAppId -> EnvironmentNotice(
                messageId = "",
                errorMessage = result.message,
                errorKind = AcmErrorKind.InvalidAppId,
                inError = true
            )

            is CheckCompatibilityResult.AcmError.UnableToCheckValidity ->
                if (result.message.contains(unableToCheckMarker)) {
                    // A marker in the message means no environment was configured, so the notice
                    // is a non-error warning with VALID_ENVIRONMENT_WARN instead of a failure.
                    EnvironmentNotice(
                        inError = false,
                        messageId = "",
                        errorMessage = "",
                        errorKind = AcmErrorKind.UnableToCheckValidity,
                        environmentValidity = EnvironmentValidity.VALID_ENVIRONMENT_WARN,
                        message = ""
                    )
                } else {
                    EnvironmentNotice(
                        inError = true,
                        messageId = "",
                        errorMessage = result.message,
                        errorKind = AcmErrorKind.UnableToCheckValidity
                    )
                }

        }

    /**
     * Does nothing when the holder currently returns no service.
     */
    suspend fun messageAcknowledged(uuid: UUID) {
        acmServiceProvider.getService()?.messageAcknowledged(uuid)
    }

    companion object {
        val unableToCheckMarker = ",+*jcW9pC%l(ucD"
    }
}
