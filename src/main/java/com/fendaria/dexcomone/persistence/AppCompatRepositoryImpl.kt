package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AcmServiceHolder
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.CheckCompatibilityResult
import com.fendaria.dexcomone.IAppEnvironmentConfig
import java.util.UUID

/**
 * Checks the app's compatibility with the compatibility service of the SDK, for the device's culture.
 */
class AppCompatRepositoryImpl(
    private val acmServiceHolder: AcmServiceHolder,
    private val appEnvironmentConfig: IAppEnvironmentConfig
) : AppCompatRepository() {

    private val state = MutableLiveData<AcmDisplayState>()

    override val acmState: LiveData<AcmDisplayState> = state

    override suspend fun checkCompatibility(): AcmDisplayState {
        val result = acmServiceHolder.getAcmService()?.checkCompatibility(appEnvironmentConfig.deviceCulture)
            ?: CheckCompatibilityResult.AcmError.UnableToCheckValidity("")
        return result.toAcmDisplayState().also { state.postValue(it) }
    }

    override suspend fun acknowledgeMessage(resultId: UUID) {
        acmServiceHolder.getAcmService()?.messageAcknowledged(resultId)
    }
}
