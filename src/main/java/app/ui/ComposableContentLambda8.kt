/*
 * Wraps three captured values in a composable lambda that renders them through NutritionItem each
 * time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContentLambda8(@JvmField val text: String, @JvmField val modifier: Modifier, @JvmField val secondaryText: String) : @Composable (() -> Unit) {
    @Composable
override operator fun invoke() {
        NutritionItem(text, modifier, secondaryText)
    }
}
