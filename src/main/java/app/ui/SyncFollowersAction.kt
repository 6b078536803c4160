/*
 * Suspend action that retrieves an auth token first, and only after that returns fetches the
 * followers and their state from the share repository.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.phoenix.persistence.share.IShareRepository

class SyncFollowersAction(
  private val authManager: IAuthManager,
  private val repository: IShareRepository
) {
  suspend fun invokeSuspend() {
    authManager.retrieveToken()
    repository.fetchFollowersAndState()
  }
}
