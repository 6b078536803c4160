package app.ui

import androidx.compose.runtime.Composable

/**
 * The `Titled` composable function is responsible for displaying a title on the screen.
 *
 * @param title The title to be displayed.
 */
@Composable
fun TitledComposable(title: String, mode: Int) {
    StringDecoder2.titled(title, mode)
}
