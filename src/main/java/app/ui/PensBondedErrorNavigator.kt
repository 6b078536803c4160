/*
 * Forwards phone conflict arguments to the held dialog fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensIsBondedNovoOrLillyErrorDialogFragment

class PensBondedErrorNavigator(@JvmField val fragment: G7PensIsBondedNovoOrLillyErrorDialogFragment) : (PhoneConflictArgs) -> Unit {
    /**
     * Each invocation triggers one navigation with the given arguments.
     */
    override fun invoke(p1: PhoneConflictArgs) {
        fragment.navigateTo(p1)
    }
}
