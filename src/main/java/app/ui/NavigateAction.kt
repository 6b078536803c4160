package app.ui

import androidx.navigation.NavHostController

class NavigateAction(
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(HomeRoute())
    }
}
