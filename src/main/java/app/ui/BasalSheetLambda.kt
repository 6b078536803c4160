/*
 * Stores every argument of one BasalSheet call so Compose can re-run it with a fresh composer; the
 * file-level suppression permits calling the runtime-internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/** Restart block that re-invokes the basal sheet when its recompose scope is invalidated. */
class BasalSheetLambda(@JvmField val textState: BtoEventsTextState, @JvmField val count: Int, @JvmField val type: BtoInsulinType, @JvmField val onConfirm: () -> Unit, @JvmField val onDismiss: () -> Unit, @JvmField val enabled: Boolean, @JvmField val config: InsulinFormConfig, @JvmField val changedFlags: Int, @JvmField val hashFlags: Int) :
    (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Setting the lowest bit of the stored flags marks this as a forced call, so the sheet
        // re-executes rather than skipping; hashFlags passes through unchanged.
        BtoEventsCardScreens.BasalSheet(
            textState,
            count,
            type,
            onConfirm,
            onDismiss,
            this.enabled,
            config,
            composer,
            updateChangedFlags(changedFlags or 1),
            hashFlags,
        )
    }
}
