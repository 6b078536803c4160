/*
 * Ignores its Void argument, starts DataConsentsActivity from the fragment's context, then applies
 * the enter and exit animations on the hosting activity.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

class OpenDataConsentsAction(private val callback: G7PensBrandDetailsFragment) : (Void?) -> Unit {
  override fun invoke(v: Void?): Unit = with(callback) {
    requireContext().let(DataConsentsActivity.Companion::start)
    // The safe call skips the transition when the fragment has no activity.
    activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
  }
}
