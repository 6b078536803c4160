/*
 * Adapts the fragment's navigateUp call into a no-argument function that can be passed as a
 * callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.events.EventsSettingsFragment

class NavigateUpAction27(@JvmField val fragment: EventsSettingsFragment): Function0<Unit> {

    override fun invoke() {
        fragment.navigateUp()
    }

}
