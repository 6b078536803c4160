/*
 * Wraps the fragment's navigateTo call in a plain function value taking PhoneConflictArgs, so it
 * can be handed around as a navigation callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

/** Forwards the given arguments to [G7PensReadyToScanNovoPenHostDialogFragment.navigateTo]. */
class NavigationHandler(@JvmField val fragment: G7PensReadyToScanNovoPenHostDialogFragment) : (PhoneConflictArgs) -> Unit {
  override fun invoke(args: PhoneConflictArgs) {
    fragment.navigateTo(args)
  }
}
