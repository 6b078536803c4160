/*
 * Recreates the enable-location content on recomposition by calling
 * EventListComposables.EnableLocationContent again with the captured strings and both callbacks;
 * the suppression lets it call the Compose-internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition restart block: re-invokes the content with the captured change flags.
internal class EnableLocationContentLambda(
    private val connectionStrings: ConnectionStrings,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags is ignored: the flags come from the captured changed value with
     * its lowest bit set, passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        EventListComposables.EnableLocationContent(
            connectionStrings,
            onFirstAction,
            onSecondAction,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
