/*
 * Holds every argument of one BtoCardScreens.BtoCardComposeScreen call, flag words included, so
 * that the runtime can run that call again through Function2 with a fresh Composer. The file-wide
 * suppressions allow references to members Kotlin would otherwise treat as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

// Restart lambda that re-invokes the card screen with its captured arguments.
class BtoCardComposeLambda(
    val host: AlertCategory,
    val cardIndex: Int,
    val insulinType: BtoInsulinType,
    val label: String,
    val titleRes: Int,
    val enabled: Boolean,
    val onConfirm: () -> Unit,
    val onEdit: () -> Unit,
    val onAction: () -> Unit,
    val onSelect: () -> Unit,
    val onDismiss: () -> Unit,
    val modifierFlags: Int,
    val timestamp: Long,
    val showHeader: Boolean,
    val expanded: Boolean,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set in the first changed word before updateChangedFlags, so a
        // changedFlags of 6 is sent as 7. The second word goes through updateChangedFlags as
        // stored, and defaultFlags is passed on untouched.
        BtoCardScreens.BtoCardComposeScreen(
            host,
            cardIndex,
            insulinType,
            label,
            titleRes,
            enabled,
            onConfirm,
            onEdit,
            onAction,
            onSelect,
            onDismiss,
            modifierFlags,
            timestamp,
            showHeader,
            expanded,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
