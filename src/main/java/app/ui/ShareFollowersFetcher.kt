/*
 * Suspending call that fetches followers and state through the checker's share repository.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

internal class ShareFollowersFetcher(private val checker: ShareTrackerChecker) {
    suspend operator fun invoke() {
        val repository = checker.shareRepository
        repository.fetchFollowersAndState()
    }
}
