/*
 * Runs the dialog's suspend dismissal handler synchronously, so onDismiss returns only after
 * onDialogDismissed finishes.
 */
package app.ui

import android.content.DialogInterface
import kotlinx.coroutines.runBlocking

/**
 * 处理窗口关闭的 DismissListener
 */
class DismissRunBlockingListener(private val context: ConsentTimePickerDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        runBlocking {
            context.onDialogDismissed()
        }
    }
}
