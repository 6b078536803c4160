package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons26 {
    /**
     * Stable reference to a composable lambda, so recompositions reuse the same instance.
     */
    val composable: @Composable () -> Unit = { NutritionSheetContent() }

}
