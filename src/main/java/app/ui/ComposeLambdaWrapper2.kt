package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable lambda that shows [PenDoseScreens.DoseTopAppBar] with the given callback.
 */
fun ComposeLambdaWrapper2(onContent: () -> Unit) = @Composable {
    PenDoseScreens.DoseTopAppBar(onContent)
}
