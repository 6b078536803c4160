/*
 * Composable navigation content that ignores its scope and back-stack entry, and passes null plus
 * the save and cancel callbacks to SensorRePairScreen.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class NutritionScreenContent(
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    @Override
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SensorScreens.SensorRePairScreen(null, onSave, onCancel)
    }
}
