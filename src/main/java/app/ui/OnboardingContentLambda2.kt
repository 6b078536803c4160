/*
 * Composable that renders a NutritionFormatter action button with ActionButtonContent as its
 * content.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object OnboardingContentLambda2 {
    @Composable
    operator fun invoke() {
        NutritionFormatter.ActionButton("", ActionButtonContent, "")
    }
}
