/*
 * Builds an argument list from the tabs in the settings fragment's arguments, read anew on each
 * call; requireArguments throws if none were set.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

class SettingsArgsSupplier(private val fragment: SettingsScreenFragment) : Function0<Any> {
    override fun invoke(): Any {
        val bundle = fragment.requireArguments()
        return createArgumentList(ProfileTabStartupArgs.fromBundle(bundle).tabs)
    }
}
