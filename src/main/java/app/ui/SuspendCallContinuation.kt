/*
 * Calls the tracker's suspending doInviteFollower, passing null for each of its three arguments.
 */
package app.ui

class SuspendCall(private val tracker: ShareFollowerTracker) {
    suspend fun resume() {
        tracker.doInviteFollower(null, null, null)
    }
}
