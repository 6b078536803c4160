package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import java.util.UUID

/**
 * The app-compatibility (ACM) state of this app version.
 */
interface IAppCompatRepository {
    val acmState: LiveData<AppCompatRepository.AcmDisplayState>

    /**
     * Asks the compatibility service about this app version and environment.
     */
    suspend fun checkCompatibility(): AppCompatRepository.AcmDisplayState

    /**
     * Records that the user acknowledged the message of the given result.
     */
    suspend fun acknowledgeMessage(resultId: UUID)
}
