/*
 * Exposes authentication status as LiveData by returning the stream already held by the given CGM
 * core LiveData hub.
 */
package app.ui

import androidx.lifecycle.LiveData
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.Mockable
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub

object AuthStatusSource {
    @Mockable
    @JvmStatic
    fun getAuthStatus(
        userKeyValueRepository: UserKeyValueRepository,
        cgmCoreLiveDataHub: CgmCoreLiveDataHub
    ): LiveData<AuthStatus> {
        // The result is the hub's authStatusLiveData property as is, with no mapping or filtering.
        return cgmCoreLiveDataHub.authStatusLiveData
    }
}
