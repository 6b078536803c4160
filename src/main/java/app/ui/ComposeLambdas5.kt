/*
 * Holds four composable content lambdas: three reuse existing content values, and one wraps
 * BtoOnboardingContent.Content() in a new lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ComposeLambdas5 {
    val lambdaAppearance: @Composable () -> Unit = PreviewScreen.content
    val composableBlock: @Composable () -> Unit = ComposableBlock.content
    val onboardingContent: @Composable () -> Unit = { BtoOnboardingContent.Content() }
    val composableSlot: @Composable () -> Unit = ComposableSlot.content
}
