package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.CheckCompatibilityResult
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import com.fendaria.dexcomone.persistence.AppCompatRepository.AcmDisplayState
import com.fendaria.dexcomone.persistence.AppCompatRepository.AcmErrorType
import java.util.UUID

abstract class AppCompatRepository : IAppCompatRepository {

    abstract override val acmState: LiveData<AcmDisplayState>

    // The app-store check to run when the app comes to the foreground (AppNavigationActivity runs it); none until one is set
    var launchAppStoreCheck: (() -> Unit)? = null

    data class AcmDisplayState(
        val isError: Boolean,
        val environmentId: String,
        val errorMessage: String? = null,
        val errorType: AcmErrorType? = null,
        val environmentValidity: EnvironmentValidity? = null,
        val festivalMessage: String? = null,
        val moreInfoUrl: String? = null,
        val appStoreUrl: String? = null,
        val uuid: UUID? = null
    ) {
        /**
         * Whether the compatibility message must be shown: on an error (the screen offers a retry), a warning, an
         * unsupported environment, or a message for a valid environment; a suppressed message is not shown.
         */
        fun needToShow(): Boolean = isError ||
            environmentValidity == EnvironmentValidity.VALID_ENVIRONMENT_WARN ||
            environmentValidity == EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT ||
            (environmentValidity == EnvironmentValidity.VALID_ENVIRONMENT && !festivalMessage.isNullOrEmpty())
    }

    enum class AcmErrorType {
        InvalidAppId,
        UnableToCheckValidity
    }

}

/** Maps a [CheckCompatibilityResult] into a [AcmDisplayState]
 * [CheckCompatibilityResult.AcmError.InvalidAppId] -> [AcmDisplayState(isError: true, environmentId: "", errorMessage: message, errorType: InvalidAppId)]
 * [CheckCompatibilityResult.AcmError.UnableToCheckValidity] -> [AcmDisplayState(isError: true, environmentId: "", errorMessage: message, errorType: UnableToCheckValidity)]
 * [CheckCompatibilityResult.AcmResult] -> [AcmDisplayState(isError: false, environmentId: messageId ?: "", environmentValidity: environmentValidity, ...)]
 */
fun CheckCompatibilityResult.toAcmDisplayState(): AcmDisplayState =
    when (this) {
        is CheckCompatibilityResult.AcmError.InvalidAppId -> AcmDisplayState(isError = true, environmentId = "", errorMessage = this.message, errorType = AcmErrorType.InvalidAppId)
        is CheckCompatibilityResult.AcmError.UnableToCheckValidity -> AcmDisplayState(isError = true, environmentId = "", errorMessage = this.message, errorType = AcmErrorType.UnableToCheckValidity)
        is CheckCompatibilityResult.AcmResult -> {
            AcmDisplayState(isError = false, environmentId = this.messageId ?: "", environmentValidity = this.environmentValidity, festivalMessage = this.message, moreInfoUrl = this.moreInfoUrl, appStoreUrl = this.appUpgradeUrl, uuid = this.resultID)
        }
    }
