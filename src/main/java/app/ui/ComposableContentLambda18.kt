/*
 * Wraps a call to StateComposables.ConnectionContent as a (Composer, Int) lambda that captures the
 * connection, its retry, dismiss and toggle callbacks, and the caller's changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContentLambda18(
    private val connection: ConnectionStrings,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val changedFlags: Int,
) : (
    Composer,
    Int,
) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The captured flags go through with bit 0 set, since and -1 keeps every bit.
        StateComposables.ConnectionContent(
            connection,
            onRetry,
            onDismiss,
            onToggle,
            composer,
            updateChangedFlags((changedFlags and -1) or 1),
        )
    }
}
