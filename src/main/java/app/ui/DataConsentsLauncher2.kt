/*
 * Opens the data consents screen from the pen brand details fragment and ignores its argument.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

class DataConsentsLauncher2(
  private val fragment: G7PensBrandDetailsFragment,
) : (Void?) -> Unit {
  override fun invoke(it: Void?) {
    DataConsentsActivity.Companion.start(fragment.requireContext())
    // If getActivity() returns null, the custom transition is skipped.
    fragment.getActivity()?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
  }
}
