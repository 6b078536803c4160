/*
 * Cancel listener for the insulin event detail screen: on dialog cancel, the fragment's presenter
 * logs the dialog as disappeared and then resets its show-delete-event dialog state.
 */
package app.ui

import android.content.DialogInterface

import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailFragment

class InsulinEventCancelListener : DialogInterface.OnCancelListener {
    val fragment: InsulinEventDetailFragment

    constructor(fragment: InsulinEventDetailFragment) {
        this.fragment = fragment
    }

    override fun onCancel(dialog: DialogInterface?) {
        InsulinEventDetailFragment.getPresenter(this.fragment).logDialogDisappeared(false)
        InsulinEventDetailFragment.getPresenter(this.fragment).resetShowDeleteEventDialog()
    }
}
