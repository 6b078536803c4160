/*
 * Wraps two callbacks in a composable lambda that renders SyncStatusScreens.SyncScreenContent with
 * them and ignores the composer and flags it receives.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class WrappedComposableLambda(
    private val SyncStatusScreens2: () -> Unit,
    private val onScan: () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(comp: Composer?, flags: Int) {
        SyncStatusScreens.SyncScreenContent(SyncStatusScreens2, onScan)
    }
}
