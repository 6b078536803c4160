/*
 * Callback that pushes a list of events into the fragment's recycler view adapter.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment

class FollowerListUpdater(
    private val fragment: ShareFollowerDetailsFragment
) : (List<Any>?) -> Unit {

    override fun invoke(events: List<Any>?) {
        val adapter = fragment.binding.recyclerView.adapter as? EventListAdapter
        // A null list clears the items, and an adapter that is not an EventListAdapter makes the
        // call do nothing.
        adapter?.replaceItems(events ?: emptyList())
    }
}
