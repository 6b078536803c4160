package app.ui

import androidx.compose.runtime.Composable

internal object ComposeLambdas5 {
    val lambdaAppearance: @Composable () -> Unit = PreviewScreen.content
    val composableBlock: @Composable () -> Unit = ComposableBlock.content
    val onboardingContent: @Composable () -> Unit = BtoOnboardingContent.instance
    val composableSlot: @Composable () -> Unit = ComposableSlot.content
}
