/*
 * Wraps a ClarityCard call in a (Composer, Int) -> Unit object that holds every argument, so the
 * card can be drawn again with the same values by invoking it with a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ClarityCardContentLambda(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val description: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores the incoming changedFlags: it passes the stored changed value with its lowest
        // bit set, and passes defaults through unchanged.
        MaxAttemptTimeComposable.ClarityCard(
            modifier,
            title,
            subtitle,
            description,
            enabled,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
