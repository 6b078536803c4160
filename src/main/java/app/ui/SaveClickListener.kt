/*
 * Forwards each click to the fragment view model's onSaveClicked, ignoring which view was clicked.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesFragment

class SaveClickListener(
    private val fragment: DelayHoursMinutesFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onSaveClicked()
    }
}
