/*
 * Wraps a fragment and view as an (Int) -> Unit, forwarding each received count to the fragment's
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationFragment

class NavigateToConfirmationAction(
  private val fragment: LogInsulinConfirmationFragment,
  private val view: View,
) : (Int) -> Unit {
  override fun invoke(count: Int) {
            fragment.navigateTo(view, count)
        }
}
