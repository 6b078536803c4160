/*
 * A callback that pushes the NearbyPermission route onto the given NavController.
 */
package app.ui

internal class NavigateToNearbyPermission(
    private val nav: androidx.navigation.NavController,
) : () -> Unit {
    override fun invoke() = nav.navigate(NavRoutes.NearbyPermission)
}
