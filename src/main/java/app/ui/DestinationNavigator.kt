/*
 * Forwards phone conflict arguments to the fragment's own navigation, so callers can pass
 * navigation as a plain function.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsDialogFragment

public class DestinationNavigatorImpl(
  @JvmField val fragment: G7PensFindSpotInstructionsDialogFragment,
) : Function1<PhoneConflictArgs, Unit> {

  override fun invoke(phoneConflictArgs: PhoneConflictArgs) {
    fragment.navigateTo(phoneConflictArgs)
  }
}
