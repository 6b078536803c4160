/*
 * Click listener that sends each click on its view to the fragment's navigateUp.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.MoveAwayFragment

class MoveAwayNavigateUpListener(
  private val fragment: MoveAwayFragment
): View.OnClickListener {
  override fun onClick(v: View): Unit {
    fragment.navigateUp()
  }
}
