/*
 * Reacts to a chosen insulin action type by warning the user in a dialog. Each of the three
 * handled types logs the same dialog-appeared screen event, then shows a dialog with a shared
 * title, a type-specific message and its own confirm and dismiss handlers, all bound to the
 * fragment. Any other type does nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

internal class InsulinTypeClickHandler(private val fragment: InsulinEventEditFragment) : (InsulinActionType) -> Unit {
    override fun invoke(actionType: InsulinActionType) {
        when (actionType) {
            InsulinActionType.FAST_ACTING -> {
                fragment.logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                // requireActivity throws if the fragment is not attached, so this must run while
                // it is.
                showDialog(fragment.requireActivity(), R.string.dialog_insulin_type_change, R.string.event_fast_acting_out_range_warning, InsulinEventOkAction(fragment), OutOfRangeDialogLogger(fragment))
            }
            InsulinActionType.LONG_ACTING -> {
                fragment.logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                showDialog(fragment.requireActivity(), R.string.dialog_insulin_type_change, R.string.event_long_acting_out_range_warning, InsulinEventOkAction2(fragment), InsulinOutOfRangeLogger(fragment))
            }
            InsulinActionType.PREMIX -> {
                fragment.logDialogAppearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                showDialog(fragment.requireActivity(), R.string.dialog_insulin_type_change, R.string.event_change_insulin_type_premix_dialog, InsulinDialogOkAction(fragment), InsulinEditDismissAction(fragment))
            }
            else -> {}
        }
    }
}
