/*
 * A callback that navigates the given NavController to the InvalidCor route.
 */
package app.ui

internal class NavigateToInvalidScreen(
    private val nav: androidx.navigation.NavController,
) : () -> Unit {
    override fun invoke() {
        nav.navigate(NavRoutes.InvalidCor)
    }
}
