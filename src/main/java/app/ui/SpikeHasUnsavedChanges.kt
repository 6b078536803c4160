/*
 * Supplies whether the spike detail view model reports unsaved changes, checked fresh on each
 * invocation.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel

class SpikeHasUnsavedChanges(
    private val receiver: SpikeDetailViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = receiver.hasUnsavedChanges()
}
