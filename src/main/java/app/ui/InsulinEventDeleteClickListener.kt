/*
 * Whichever dialog button is pressed, since which is ignored, the fragment's view model logs the
 * dialog disappearing with true and then resets its delete-event dialog state.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailFragment

class InsulinEventDeleteClickListener(
    private val fragment: InsulinEventDetailFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        InsulinEventDetailFragment.getViewModel(fragment).logDialogDisappeared(true)
        InsulinEventDetailFragment.getViewModel(fragment).resetShowDeleteEventDialog()
    }
}
