package app.ui

import android.view.View
import androidx.compose.runtime.State
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogFragment

/**
 * Shows the given message as a long snackbar on the activity's content view,
 * logs the snackbar before and after showing it, and dismisses the dialog.
 */
class SnackbarDismissAction (
    val fragment: AddEventDialogFragment,
    val snackbarState: State<DexSnackbarState?>
): (String) -> Unit {
    override fun invoke(
        actionLabel: String
) {
        val value: DexSnackbarState? = snackbarState.value

        fragment.addEventDialogViewModel.snackBarBulkDataLogger(
            actionLabel, true)

        fragment.activity?.findViewById<View>(
            android.R.id.content)?.let { view ->
            fragment.toastUtil.showLongSnackbar(
                view, actionLabel, 0,
                view.findViewById(R.id.snackbar_action)) }

        fragment.addEventDialogViewModel.snackBarBulkDataLogger(
            actionLabel, false)

        fragment.dismiss()
    }
}
