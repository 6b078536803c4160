/*
 * Reports whether data sharing is allowed. Only an authenticated status with an explicit false
 * flag can deny it.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.MainActivity

class DataSharePermissionCheck(private val activity: MainActivity) {
    operator fun invoke(): Boolean {
        val authStatus = activity.hub.authStatusLiveData.value as? AuthStatus.Authenticated
        val isPermitted = authStatus?.authenticatedState?.isDataSharePermitted
        // Any other status, or a missing flag, falls back to true.
        return isPermitted ?: true
    }
}
