/*
 * Suspending callable that makes the given view model load its settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesViewModel

class DelayLoadAction(private val model: DelayHoursMinutesViewModel) {
    suspend operator fun invoke() {
        model.loadSettings()
    }
}
