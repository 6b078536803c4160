/*
 * One-shot layout listener that waits for the observed view's next layout pass before showing an
 * acknowledge snackbar. On its first callback it unregisters itself, then forwards its captured
 * arguments to ToastUtil's showSnackbar helper. The laid-out view is passed only when it is
 * visible.
 */
package app.ui

import android.view.View
import com.fendaria.dexcomone.ui.uiutils.ToastUtil

class SnackbarOnLayoutListener(
    private val anchorView: View,
    private val message: CharSequence,
    private val toastUtil: ToastUtil?,
    private val duration: Int,
    private val callback: (String) -> Unit,
    private val activateAccessibilityLabel: Boolean
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes it fire once. Without this, every later layout change
        // would show another snackbar.
        v.removeOnLayoutChangeListener(this)

        // The layout bounds parameters are unused; only the view's visibility chooses the
        // overload.
        if (v.visibility == View.VISIBLE) {
            ToastUtil.`showAcknowledgeSnackBar$showSnackbar`(
                anchorView,
                message,
                toastUtil,
                duration,
                callback,
                activateAccessibilityLabel,
                v
            )
        } else {
            // A hidden or gone view is left out, so the helper runs with only the captured
            // arguments.
            ToastUtil.`showAcknowledgeSnackBar$showSnackbar`(
                anchorView,
                message,
                toastUtil,
                duration,
                callback,
                activateAccessibilityLabel
            )
        }
    }
}
