/*
 * Holds a composable lambda calling NutritionFormatter.format with both flags false and no-op
 * callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

private val ScreenContent: @Composable () -> Unit = {
    NutritionFormatter.format(false, {}, {}, false)
}
