/*
 * Handles the Cancel tap on the insulin edit screen's date picker by logging the button press,
 * then the dialog's disappearance, through the fragment.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class DatePickerCancelListener(@JvmField val fragment: InsulinEventEditFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.bulkDataLogger.buttonPress(ScreenName.DatePickerDialog, ButtonAction.Cancel)
        fragment.logDialogDisappearedBulkData(ScreenName.DatePickerDialog)
    }

}
