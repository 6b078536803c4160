/*
 * Builds parameters lazily: each call reads the fragment's arguments and wraps their
 * alertArgument. requireArguments throws if the fragment has no arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsDetailFragment

class RisingFastAlertSettingsArgsProvider(private val fragment: RisingFastAlertSettingsDetailFragment) :
    () -> Any? {

    override fun invoke(): Any? {
        return ParameterListFactory.create(AlertSettingsArgs.fromBundle(fragment.requireArguments()).alertArgument)
    }
}
