/*
 * Builds NavDirections with shared defaults: tab bar hidden, popup shown, tab
 * ResourceIds97.defaultIndex. createDefault yields ArgsNavDirections2 and createFlowDefault yields
 * FlowNavDirections, both given the same three arguments in order.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsFactory32 {
    fun createDefault(
        isHideTabBar: Boolean = true,
        selectedNavigationTab: Int = ResourceIds97.defaultIndex,
        isShowEphemeralCgmPopup: Boolean = true
    ): NavDirections {
        return ArgsNavDirections2(isHideTabBar, selectedNavigationTab, isShowEphemeralCgmPopup)
    }

    fun createFlowDefault(
        isHideTabBar: Boolean = true,
        selectedNavigationTab: Int = ResourceIds97.defaultIndex,
        isShowEphemeralCgmPopup: Boolean = true
    ): NavDirections {
        return FlowNavDirections(isHideTabBar, selectedNavigationTab, isShowEphemeralCgmPopup)
    }
}
