/*
 * Zero-argument callback that logs the insulin out-of-range error dialog disappearing, through the
 * held fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

/**
 * JvmField exposes fragment to Java as a plain field, without a getter.
 */
class OutOfRangeDialogLogger(@JvmField val fragment: InsulinEventEditFragment) : Function0<Unit> {
    override fun invoke() {
      fragment.logDialogDisappearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
    }
}
