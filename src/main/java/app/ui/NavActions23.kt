/*
 * Builds navigation directions from the web page screen to five destinations. Each method returns
 * a new ActionOnlyNavDirections that wraps one action id from the generated R class. None of them
 * carries arguments; the result is meant for a NavController's navigate call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions23 {
    fun actionWebPageScreenFragmentToBleServiceControlFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_webPageScreenFragment_to_bleServiceControlFragment)
    fun actionWebPageScreenFragmentToUnitedDashboardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_webPageScreenFragment_to_unitedDashboardFragment)
    /**
     * This id and the next one use snake_case resource names, while the others use camelCase. Each
     * must match the action id in the navigation graph exactly as written there.
     */
    fun actionWebPageScreenFragmentToExternalLinkLauncherServiceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_web_page_screen_fragment_to_external_link_launcher_service_fragment)
    fun actionWebPageScreenFragmentToNavFragmentExternalLinks(): NavDirections = ActionOnlyNavDirections(R.id.action_web_page_screen_fragment_to_nav_fragment_external_links)
    fun actionWebPageScreenFragmentToBleConnectionProgressChecklistFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_webPageScreenFragment_to_bleConnectionProgressChecklistFragment)
}
