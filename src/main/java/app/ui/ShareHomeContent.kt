/*
 * Keeps the share home content's arguments so Compose can run GlucoseStateSaver.render again with
 * them; the suppression lets this file call updateChangedFlags, which is internal to the Compose
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.dexcomone.utils.ICgmCoreEventSender

// Recompose callback: runs the content again with the captured arguments.
class ShareHomeContent(
    private val onBack: () -> Unit,
    private val onItem: (Int) -> Unit,
    private val sender: ICgmCoreEventSender?,
    private val titleRes: Int,
    private val tab: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The changed-flags argument comes from titleRes with its lowest bit set, so 4 becomes 5
        // before updateChangedFlags adjusts it.
        GlucoseStateSaver.render(onBack, onItem, sender, composer, updateChangedFlags(titleRes or 1), tab)
    }
}
