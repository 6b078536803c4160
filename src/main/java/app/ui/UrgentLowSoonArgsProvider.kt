/*
 * On each call, passes the threshold from the fragment's alert navigation arguments to createArgs.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsFragment

class UrgentLowSoonArgsProvider(private val fragment: UrgentLowSoonSettingsFragment) :
    () -> Any? {
    override fun invoke() =
        createArgs(AlertNavArgs.fromBundle(fragment.requireArguments()).threshold)
}
