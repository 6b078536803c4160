/*
 * Handles a back click: logs the back press under the current destination's screen name and the
 * screen disappearing, then navigates back.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.StartNewSensorFragment

class BackClickListener(private val fragment: StartNewSensorFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        (fragment.screenMapper.getScreenNameFromResourceId(fragment.findNavController().currentDestination?.id)).run {
            fragment.bulkDataLogger.navigateBackPressed(this)
        }

        fragment.bulkDataLogger.screenDisappeared(fragment.findNavController())
        // Navigation runs last so the logging calls still see the current destination.
        fragment.navigateTo(com.fendaria.phoenix.R.id.action_navigate_back)
    }
}
