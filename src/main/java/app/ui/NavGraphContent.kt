/*
 * Function object that renders a screen host whose action wraps the given controller.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

private class NavGraphContent(private val controller: NavController) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title is IdPayload's reflective simple name, which Kotlin types as nullable.
        ComposableHelper.ScreenHost(
            title = IdPayload::class.simpleName,
            action = NavigateUpAction20(controller)
        )
    }
}
