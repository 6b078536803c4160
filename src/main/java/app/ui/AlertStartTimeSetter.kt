/*
 * Adapts a nullable Long callback so that it sets the fragment's startTime wherever a (Long?) ->
 * Unit is expected.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment

class AlertStartTimeSetter(
    private val fragment: AlertProfileDetailsFragment
) : (Long?) -> Unit {
    override fun invoke(value: Long?) {
        // A null value is ignored, so the previous startTime stays in place.
        value?.let {
            fragment.startTime = it
        }
    }
}
