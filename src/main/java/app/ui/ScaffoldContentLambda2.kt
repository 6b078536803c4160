/*
 * Composable that renders a Material3 Scaffold with the insulin pen onboarding content as its
 * body.
 */
package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

internal object ScaffoldContentLambda2 {
    val content: @Composable () -> Unit = {
        Scaffold(content = InsulinPenComposables.onBoardingContent)
    }
}
