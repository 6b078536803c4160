/*
 * Replays a BulkDataScreen.content call with the stored arguments when invoked with a Composer.
 * The file-level suppression lets it call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel

// Restarts the bulk data content with the captured arguments on recomposition.
class ComposeContentWrapper(
    val text: String,
    val options: BulkDataOptions,
    val enabled: Boolean,
    val viewModel: BulkDataViewModel,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The low bit is OR-ed into the stored changed mask before updateChangedFlags. The force
        // parameter is never read.
        BulkDataScreen.content(
            text,
            options,
            enabled,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
