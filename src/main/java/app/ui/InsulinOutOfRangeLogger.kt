/*
 * Callback that, when invoked, tells the fragment to log that the insulin out-of-range error
 * dialog has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class InsulinOutOfRangeLogger(private val fragment: InsulinEventEditFragment) : ()->Unit{
      override fun invoke() {
            fragment.logDialogDisappearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
      }
}
