package app.ui

import androidx.navigation.NavController

/** Navigates to [IdHolder2] when invoked. */
class NavigateAction2(
    private val controller: NavController,
) : () -> Unit {
    override fun invoke() {
        controller.navigate(IdHolder2())
    }
}
