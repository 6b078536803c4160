package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData

/**
 * The app-compatibility (ACM) state of this app version.
 */
interface IAppCompatRepository {
    val acmState: LiveData<AppCompatRepository.AcmDisplayState>
}
