/*
 * Captures a view model and two callbacks, and when invoked during composition renders the health
 * systems screen with all three, passed in that order.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

private class HealthSystemsScreenLambda(
    private val model: HealthSystemsViewModel,
    private val function: () -> Unit,
    private val function1: () -> Unit
) {
    @Composable
    operator fun invoke() {
        EventComposables.HealthSystemsScreen(
            model,
            function,
            function1
        )
    }
}
