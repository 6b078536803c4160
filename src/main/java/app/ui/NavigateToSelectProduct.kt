package app.ui

import androidx.navigation.NavController

class NavigateToSelectProduct(
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        controller.navigate(Destination.SelectProduct, NavPopUpToLambda())
    }
}
