/*
 * Two identical functions each launch a coroutine in the given scope. Inside it, the auth token is
 * reset and the followers are then synced through the share repository.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.phoenix.persistence.share.IShareRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun resetSession(
    scope: CoroutineScope,
    authManager: IAuthManager,
    repository: IShareRepository
) {
    // The function returns at once; the reset and sync run sequentially in the caller's scope and
    // are cancelled along with it.
    scope.launch {
        authManager.resetToken()
        SyncFollowersAction(authManager, repository).invokeSuspend()
    }
}

fun resetShareSession(
    scope: CoroutineScope,
    authManager: IAuthManager,
    repository: IShareRepository
) {
    scope.launch {
        authManager.resetToken()
        SyncFollowersAction(authManager, repository).invokeSuspend()
    }
}
