/*
 * Captures a photos screen model, back, error and refresh callbacks and a modifier, then renders
 * PhotosScreen with them when invoked as a composable lambda.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PhotosScreenLambda(
    val viewModel: PhotosScreenModel,
    val onBack: () -> Unit,
    val onError: (String) -> Unit,
    val onRefresh: () -> Unit,
    val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = PhotosScreen(
        viewModel,
        onBack,
        onError,
        onRefresh,
        modifier)
}
