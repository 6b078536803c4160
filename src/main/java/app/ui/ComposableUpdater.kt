/*
 * Re-runs HealthSystemsTopAppBar with the captured state; the suppression permits calling
 * Compose's internal updateChangedFlags on the saved flags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableUpdater(val state: BtoEventsTextState, val changed: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, ignored: Int) {
        HealthSystemsTopAppBar(state, composer, updateChangedFlags(changed or 1))
    }
}
