/*
 * Captures every OptionPicker argument so Compose can re-run it later through invoke; the
 * suppression lets the file call runtime members that are normally invisible, such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart callback that recomposes [OptionPicker] with the captured arguments. */
class HealthConnectCardContent(
    val modifier: Modifier,
    val selected: OptionItem?,
    val enabled: Boolean,
    val defaultOption: OptionItem,
    val onSelect: (OptionItem) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // The incoming int is ignored; the captured flags are reused with bit 0 set, which in
        // Compose's changed-flag scheme forces this recomposition.
        OptionPicker(
            modifier,
            selected,
            enabled,
            defaultOption,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
