/*
 * Sends each toolbar menu click to the host's fragment and returns whether that fragment handled
 * it.
 */
package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class ToolbarMenuClickListener(private val host: NavUIFragmentHost) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val usageStatistics = host.fragment
        return usageStatistics.onActionItemSelected(item)
    }
}
