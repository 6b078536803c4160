package com.fendaria.appco.dexpolarisui.widget

import androidx.navigation.NavHostController

class TabClickAction(private val screen: BottomBarScreenItem, private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // The item's own callback runs before navigation, even when its tab is already showing.
        screen.onClick.invoke()
        navController.navigate(screen.route, NavigateToStartTab(navController))
    }

}
