/*
 * Packages a lifecycle-event effect call as a lambda taking a Composer and change flags, so it can
 * be run again later with the captured event and action. The file-level suppression allows the
 * call to updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle

class LifecycleEventEffectBody(
    private val event: Lifecycle.Event,
    private val action: () -> Unit,
    private val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AlertComposables.LifecycleEffect(
            event = event,
            action = action,
            `$composer` = composer,
            `$changed` = updateChangedFlags(changedBits or 1)
        )
    }
}
