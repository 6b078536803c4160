/*
 * On click, navigates the insulin info fragment up, then records the back-button press.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.InsulinInfoFragment

internal class InsulinInfoBackClickListener(
    private val fragment: InsulinInfoFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navigateUp()
        // The press is logged after navigating, through the fragment's own logger.
        fragment.bulkDataLogger.buttonPress(
            screenName = ScreenName.InsulinInfo,
            buttonName = ButtonName.NavigateBackButton,
        )
    }
}
