/*
 * Holds the sheet's size spec, callbacks and modifier so that SheetContent can later be rendered
 * with exactly these fixed arguments.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda30(
    private val spec: SizeSpec,
    private val onPrimary: () -> Unit,
    private val onSelected: (String) -> Unit,
    private val onSecondary: () -> Unit,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() = SheetContent(spec, onPrimary, onSelected, onSecondary, modifier)
}
