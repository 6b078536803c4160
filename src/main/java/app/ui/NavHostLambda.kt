/*
 * Captures the arguments of a NavigationScreen call and replays them when invoked as a composable.
 * Before the call, content is cast to a two-argument function of Any.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class NavHostLambda(
    private val primaryValue: Int,
    private val secondaryValue: Int,
    private val text: String,
    private val content: Function2<*, *, Unit>,
    private val navController: NavController,
    private val action: () -> Unit,
    val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        NavigationScreen(primaryValue, secondaryValue, text, content as Function2<Any, Any, Unit>, navController, action)
    }
}
