/*
 * A function object that the Compose runtime invokes with a Composer to render RequirementsScreen
 * from the captured UI state and callbacks. The suppression lets this file call
 * updateChangedFlags, which is not public in the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

import kotlin.Unit
import kotlin.jvm.functions.Function2

class RequirementsScreenLambda(
    val state: State<DailyRequirementsUiState>,
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val onSelect: (RequirementItem) -> Unit,
    val onDismiss: () -> Unit,
    val onItemClick: (RequirementItem) -> Unit,
    val onAction: () -> Unit,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    // The changed value passed in is ignored; the captured flags are forwarded instead.
    override fun invoke(composer: Composer?, changed: Int) {
        // The captured flags get their lowest bit set (for example 0b0100 becomes 0b0101) and are
        // then adjusted by updateChangedFlags before being passed on.
        RequirementsScreen(
            state,
            onClose,
            onRetry,
            onSelect,
            onDismiss,
            onItemClick,
            onAction,
            composer,
            updateChangedFlags(changedFlags or 0b0001),
        )
    }
}
