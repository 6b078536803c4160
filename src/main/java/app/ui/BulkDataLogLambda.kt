/*
 * Runs only when handed true: it launches a coroutine on the fragment's view model, passes the
 * bulk-data snackbar text to the view model, then shows that same text as a long snackbar.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

class BulkDataLogLambda(private val fragment: G7PensActiveDeviceDetailsHostFragment, private val view: View) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Boolean value makes this cast throw, and false does nothing.
        if (value as Boolean) {
            val model = fragment!!.viewModel!!
            model.launchCoroutine(ActiveDeviceDetailsCoroutine(model, null))
            val string: String = fragment!!.getString(R.string.pens_bulk_data_snackbar)
            fragment!!.viewModel!!.snackBarG7PensDeviceDetailsBulkDataLogger(string, true)
            fragment!!.snackbarHost!!.showLongSnackbarNew(view, string, BulkDataSnackbarLambda(fragment, string))
        }
    }
}
