/*
 * Maps a boolean to a pen-controller subscription change: true resubscribes, and false stops the
 * subscribers.
 */
package app.ui

class PenSubscriptionToggle(val owner: G7PenRepositoryImpl) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) owner.resubscribePenControllers() else owner.stopPenControllerSubscribers()
    }
}
