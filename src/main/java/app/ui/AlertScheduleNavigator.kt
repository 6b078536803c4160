/*
 * Wraps a fragment and view as an Int-to-Unit function that forwards each action id to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment

internal class AlertScheduleNavigator(
    private val fragment: AlertProfileScheduleFragment, private val view: View
) : Function1<Int, Unit> {

    override operator fun invoke(destinationActionId: Int) {
        fragment.navigateTo(view, destinationActionId)
    }

}
