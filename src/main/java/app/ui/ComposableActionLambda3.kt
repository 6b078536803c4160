/*
 * Stores the arguments of a ConnectionsDialog call so Compose can replay it as a function object.
 * The file-level suppression allows the call to the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableActionLambda3(
    private val connectionStrings: AlertDialogs.ConnectionStrings,
    private val label: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // changedFlags + 1 - (changedFlags and 1) forces the lowest bit on, so 4 becomes 5 and 5
        // stays 5.
        ConnectionsDialog(
            connectionStrings,
            label,
            onClick,
            composer,
            updateChangedFlags(changedFlags + 1 - (changedFlags and 1)),
        )
    }
}
