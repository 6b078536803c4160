/*
 * Holds a result callback and a NavController so that Render can draw ComposableHelper.Content
 * with a NavigateUpAction7 built from those same two values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class NavHostContent7(
    val onResult: (Boolean) -> Unit,
    val navController: NavController
) {
    @Composable
    fun Render() {
        ComposableHelper.Content(
            titleResId = EventRecord3::class.simpleName,
            onActionClick = NavigateUpAction7(
                onResult = onResult,
                navController = navController
            )
        )
    }
}
