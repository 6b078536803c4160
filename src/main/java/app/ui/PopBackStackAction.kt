package app.ui

import androidx.navigation.NavController

fun NavController.popBackStackAction(): () -> Unit = {
    this.popBackStack()
}
