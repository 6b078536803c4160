/*
 * Stores the arguments for SettingsScreens2.PenSettingsContent and replays that call whenever it
 * is invoked with a Composer. The file-level suppression exists so that updateChangedFlags, which
 * the Compose runtime keeps internal, can be called from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda wrapper that invokes PenSettingsContent with captured parameters.
 */
internal class PenContentComposable(
    private val connectionStrings: ConnectionStrings,
    private val settingsState: CachePolicy4,
    private val onToggle: (Boolean) -> Unit,
    private val onText: (String) -> Unit,
    private val onDone: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the captured changedFlags, with the lowest bit
        // forced on, are passed through updateChangedFlags instead.
        SettingsScreens2.PenSettingsContent(
            connectionStrings,
            settingsState,
            onToggle,
            onText,
            onDone,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
