/*
 * Wraps an image source, text and modifier as a composable lambda that renders them through
 * DexComposeScreens.ShowIconImage.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AgreementScreenLambda(
    private val imageSource: ImageSource3,
    private val text: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DexComposeScreens.ShowIconImage(imageSource, text, modifier)
    }
}
