/*
 * Dialog click listener that starts deletion of the fragment's insulin event in a coroutine
 * launched through its view model, whichever button was pressed.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailFragment

class InsulinEventClickListener2(val fragment: InsulinEventDetailFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val model = fragment.viewModel
        model.launchCoroutine { model.deleteInsulinEvent() }
    }
}
