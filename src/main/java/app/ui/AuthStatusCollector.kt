/*
 * Forwards each emitted authentication status, null included, to the hub's LiveData, but only
 * while the hub's config enables core data stream integration.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

class AuthStatusCollector<T> (@JvmField val TrendGraphBootstrap : G7CgmCoreLiveDataHub) : FlowCollector<AuthStatus?> {
    override suspend fun emit(value: AuthStatus?) {
        if (TrendGraphBootstrap.appEnvironmentConfig.integrateCgmCoreDataStream) {
            TrendGraphBootstrap.authStatusLiveData.postValue(value)
        }
    }
}
