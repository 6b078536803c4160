/*
 * Dismisses the given alert dialog, if it is still showing, once the lifecycle this observer is
 * added to stops or is destroyed.
 */
package app.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogDismissObserver2(private val dialog: AlertDialog) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * If onStop already dismissed the dialog and nothing showed it again, this check skips the
     * call.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
