/*
 * Adapts the fragment's navigateTo to a function over NavDirections.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationFragment

class InsulinConfirmationNavigator (
  private val fragment: LogInsulinConfirmationFragment,
  private val view: View
) : (NavDirections) -> Unit {
  /**
   * Every call reuses the view captured at construction as the navigation source.
   */
  override fun invoke(directions: NavDirections) {
    fragment.navigateTo(view, directions)
  }
}
