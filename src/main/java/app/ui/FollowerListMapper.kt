/*
 * Turns a share screen state into follower rows: followers are ordered with
 * FollowerNameComparator2, only those in five invite, pause or cancel states are kept, and each
 * one is wrapped with the view model's resources, the current tab and a click handler.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel

class FollowerListMapper(
    private val viewModel: ShareHomeViewModel,
) : (ShareScreenState) -> List<IndexedItem> {
    override fun invoke(state: ShareScreenState): List<IndexedItem> {
        val states = listOf(
            SubscriptionState.INVITE_AWAITING,
            SubscriptionState.INVITE_EXPIRED,
            SubscriptionState.PAUSEDBY_PUBLISHER,
            SubscriptionState.PAUSEDBY_SUBSCRIBER,
            SubscriptionState.CANCELLEDBY_SUBSCRIBER,
        )
        // Sorting runs before filtering, so the kept rows stay in comparator order; a follower in
        // any other state yields no row, and an empty follower list gives an empty list.
        return state.followers.followers
            .sortedWith(FollowerNameComparator2())
            .filter { it.state in states }
            .map { information ->
                val row = FollowerRowState(
                    information = information,
                    resourceProvider = viewModel.resourceProvider,
                    tabIndex = state.tabIndex,
                    clickHandler = FollowerClickHandler(viewModel),
                )
                val layout = viewModel.resourceProvider.getFollowerItemLayout(state.tabIndex)
                IndexedItem(row, layout, 13)
            }
    }
}
