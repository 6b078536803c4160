/*
 * A time picker dialog that relabels its positive button, attaches dismiss and cancel listeners
 * built around the dialog itself, and reports events to a bulk-data logger. Showing the dialog
 * records the screen appearance for the nav controller, and pressing back logs a Back button
 * action.
 */
package app.ui

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.runBlocking

class ConsentTimePickerDialog(
    context: Context,
    themeResId: Int,
    val listener: TimePickerDialog.OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
    val logger: IBulkDataLogger,
    val controller: NavController,
) : TimePickerDialog(context, themeResId, listener, hourOfDay, minute, is24HourView) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate and passes this dialog as the click handler, so the
        // relabelled positive button still reaches TimePickerDialog's own click handling for the
        // chosen time.
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            getContext().getString(ResourceIds79.resId2132017168), this
        )
        setOnDismissListener(DismissRunBlockingListener(this))
        setOnCancelListener(TimePickerCancelListener(this))
    }

    override fun show() {
        super.show()
        // runBlocking blocks the calling thread until the block finishes, so show() returns only
        // after it.
        runBlocking {
            ScreenAppearedLogger2(controller, logger, ScreenName.TimePickerDialog)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Back is logged after the base handling, which by default cancels the dialog.
        logger.buttonPress(ScreenName.TimePickerDialog, ButtonAction.Back)
    }
}
