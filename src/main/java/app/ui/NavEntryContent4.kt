/*
 * Navigation destination body that ignores its scope and back stack entry and hands the five
 * stored callbacks to SensorCodeManualEntry.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function4

/**
 * Navigation destination content that shows SensorCodeManualEntry with the held callbacks;
 * the fourth callback argument is left to its default.
 */
class NavEntryContent4(
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onDismiss: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer?, Int, Unit> {
    /**
     * The incoming changed value is not forwarded; the call always passes code 0.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        feature: NavBackStackEntry,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // onAction4 is wired to isClick, not to onClick, which receives null; reordering these
        // named arguments would change which user action runs each callback.
        SensorCodeManualEntry(
            onContinueClick = onAction1,
            onDismissClick = onAction2,
            onHelpClick = onAction3,
            onClick = null,
            isClick = onAction4,
            onDismiss = onDismiss,
            composer = composer,
            code = 0,
            defaults = 8
        )
    }
}
