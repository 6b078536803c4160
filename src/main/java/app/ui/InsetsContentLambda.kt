/*
 * Wraps a ConfigSheet call as a function of a Composer and an Int, passing along the captured
 * insets, config record, save-and-reload, reset and clear-logs callbacks. The file-level
 * suppression lets it call updateChangedFlags from the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class InsetsContentLambda(
    private val startInsets: WindowInsets,
    private val systemBarModel: ConfigRecord,
    private val onSaveAndReload: () -> Unit,
    private val onReset: () -> Unit,
    private val onClearLogs: () -> Unit,
    private val changed: Int,
    private val changes: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(c: Composer?, i: Int) {
        // ConfigSheet receives the captured changed mask with its lowest bit set, routed through
        // updateChangedFlags, while changes is passed as is.
        ComposeScreens7.ConfigSheet(this.startInsets, this.systemBarModel, this.onSaveAndReload, this.onReset, this.onClearLogs, c, updateChangedFlags(this.changed or 1), this.changes)
    }

}
