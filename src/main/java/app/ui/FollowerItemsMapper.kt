/*
 * Turns a share screen state into list items: followers are sorted by name, only active ones are
 * kept, and each becomes a FollowerRowState wrapped with a layout chosen by showDetails.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel

class FollowerItemsMapper(
    @JvmField val model: ShareHomeViewModel
) : Function1<ShareScreenState, List<IndexedItem>> {

    override fun invoke(screenState: ShareScreenState):
        List<IndexedItem> {
        val sortedFollowers = screenState.shareData.followers.sortedWith(FollowerNameComparator())
        // Filtering after sorting keeps the name order; with no active followers the result is an
        // empty list.
        val activeFollowers = sortedFollowers.filter { it.state == SubscriptionState.ACTIVE }

        return activeFollowers.map { follower: FollowerInformation ->
            val rowState = FollowerRowState(
                follower = follower,
                resourceProvider = model.resourceProvider,
                showDetails = screenState.showDetails,
                clickHandler = FollowerClickHandler2(model)
            )
            IndexedItem(
                state = rowState,
                layout = model.resourceProvider.getFollowerItemLayout(screenState.showDetails),
                bindingId = 13
            )
        }
    }
}
