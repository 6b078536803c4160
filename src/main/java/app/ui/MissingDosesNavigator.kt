/*
 * Implements a single-argument callback that forwards the phone conflict arguments to the
 * fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPossibleMissingDosesFragment

internal class MissingDosesNavigator(
    private val fragment: G7PensPossibleMissingDosesFragment
) : Function1<PhoneConflictArgs, Unit> {
    override fun invoke(args: PhoneConflictArgs) {
        fragment.navigateTo(args)
    }
}
