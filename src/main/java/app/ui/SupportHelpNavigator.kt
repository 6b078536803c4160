/*
 * Wraps a SupportHelpFragment as a callback that passes each PhoneConflictArgs, together with the
 * fragment's NavController, to its navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment

class SupportHelpNavigator(private val fragment: SupportHelpFragment) : (PhoneConflictArgs) -> Unit {
    override fun invoke(directions: PhoneConflictArgs) {
        // findNavController throws if the fragment is not inside a NavHost.
        fragment.navigateTo(fragment.findNavController(), directions)
    }
}
