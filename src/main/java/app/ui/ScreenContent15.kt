/*
 * Keeps the title, settings, shared row state and callbacks of one ScreenContent3 call as a
 * composable lambda object, so the identical call can be passed around and run again whenever it
 * is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Calls [ScreenContent3] again with the captured arguments.
 */
internal class ScreenContent15(
    private val title: TextBundle,
    private val settings: SettingsRecord2,
    private val row: MutableState<Boolean>,
    private val callbacks: ActionHandlers,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScreenContent3(title, settings, row, callbacks)
    }
}
