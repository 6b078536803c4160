/*
 * Adapts a fragment into a callable function that passes each PhoneConflictArgs it receives to the
 * fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCOffHelpNovoPenFragment

class NovoPenHelpNavigator(private val fragment: G7PensNFCOffHelpNovoPenFragment) : Function1<PhoneConflictArgs, Unit> {
    override fun invoke(navDirections: PhoneConflictArgs) {
        fragment.navigateTo(navDirections)
    }
}
