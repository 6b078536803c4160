/*
 * Reads the auth manager's status flow and hands each emitted status to an AuthStatusCollector
 * bound to the live data hub.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

internal class AuthStatusCollector3(
    private val hub: G7CgmCoreLiveDataHub,
) {
    suspend operator fun invoke() {
        // The manager is looked up on every call, not at construction.
        val authManager: IAuthManager = InjectedValues.get(IAuthManager::class)
        authManager.authStatusFlow.collect(AuthStatusCollector<AuthStatus?>(hub))
    }
}
