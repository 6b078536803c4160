/*
 * Composable content lambda that shows the insulin event sheet from captured state and callbacks.
 * It wraps confirm and cancel in actions that can navigate, and skips recomposition when the
 * composer allows it.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 2 matches invoke's composer and changed parameters, and every field is captured
 * once at construction.
 */
class InsulinEventContentLambda(
    @JvmField val updateModeState: InsulinConfirmation,
    @JvmField val insets: WindowInsets,
    @JvmField val dialogDismiss: Function1<String, Unit>,
    @JvmField val onConfirm: Function0<Unit>,
    @JvmField val allowOpenFullApp: Boolean,
    @JvmField val navController: NavController,
    @JvmField val modeConfirmation: Function1<Boolean, Unit>,
) : Lambda<Unit>(0x02), Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning here keeps InsulinSheetHost out of a group the composer has already
            // skipped to its end.
            return
        }
        // Cancel passes modeConfirmation as NavigateUpLambda's onConfirm, and the sheet's
        // onDismiss receives this class's onConfirm field.
        InsulinSheetHost(
            data = updateModeState.insulinEventData,
            insets = insets,
            dialogDismiss = dialogDismiss,
            onConfirm = InsulinConfirmAction(
                allowOpenFullApp = allowOpenFullApp,
                updateModeState = updateModeState,
                navController = navController,
                modeConfirmation = modeConfirmation
            ),
            onCancel = NavigateUpLambda(
                onConfirm = modeConfirmation,
                navController = navController
            ),
            onDismiss = onConfirm,
            composer,
            8,
            0
        )
    }
}
