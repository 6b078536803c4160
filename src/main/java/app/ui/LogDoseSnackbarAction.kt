/*
 * Callback that shows a message as a long snackbar on the fragment activity's content view,
 * passing 0 positionally and the view found by ResourceIds35.snackbarActionId.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

internal class LogDoseSnackbarAction(
    private val fragment: BtoLogDoseFragment,
) : Function1<String, Unit> {
    override operator fun invoke(message: String) {
        // Does nothing when the fragment has no activity or the content view is not found.
        fragment.activity?.findViewById<View?>(android.R.id.content)?.let { view ->
            fragment.toastUtil.showLongSnackbar(
                parentView = view,
                message = message,
                0,
                actionId = view.findViewById(ResourceIds35.snackbarActionId),
            )
        }
    }
}
