/*
 * Shows a numbered badge on one bottom navigation item, or removes the badge when the count is
 * zero or negative.
 */
package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.fendaria.phoenix.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

@ClassMarker
class BadgeCountUpdater(@JvmField val activity: MainActivity) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        val view = activity.findViewById<View>(ResourceIds35.bottomNavigationItemId)
        // The navigation bar is reached as the grandparent of the item view found by id.
        val bottomNav = view?.parent?.parent as BottomNavigationView
        val badge = bottomNav.getOrCreateBadge(ResourceIds35.bottomNavigationItemId)

        if (count > 0) {
            badge.number = count
            // Positive counts also set the badge color from resources.
            badge.backgroundColor = ContextCompat.getColor(activity, ColorResourceIds.badgeBackgroundColor)
        } else {
            bottomNav.removeBadge(ResourceIds35.bottomNavigationItemId)
        }
        }
}
