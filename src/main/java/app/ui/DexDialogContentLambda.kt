/*
 * Composable content that renders the dex list sheet from a captured dose state, connection
 * strings and selection callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

internal class DexDialogContentLambda(
    private val doseState: MedicationDoseState,
    private val connectionStrings: ConnectionStrings,
    private val onSelect: (DexDialogDataItem<Int?>) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. The stored flags have their lowest bit set
        // instead, so 4 becomes 5 and 5 stays 5.
        DexListSheet(
            doseState,
            connectionStrings,
            onSelect,
            composer,
            updateChangedFlags(flags + 1 - (flags and 1)),
        )
    }
}
