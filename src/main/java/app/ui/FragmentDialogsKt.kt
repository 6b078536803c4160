/*
 * Extension functions that show dialogs from a Fragment or Activity. Most of them hand the
 * message, title and callbacks to helper objects. showAlertDialog instead creates the dialog
 * itself and ties it to the fragment's view lifecycle through an observer. It returns the shown
 * dialog, or null whenever the fragment cannot host it.
 */
package app.ui

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Fragment.showDialogWithMessageId(messageId: Int, onDialogPositive: () -> Unit = {}) {
    DoseScreens.registerFragmentListener(this, messageId, onDialogPositive)
}

fun Activity.showActivityDialog(
    @StringRes messageId: Int,
    @StringRes titleId: Int,
    onDialogPositive: () -> Unit = { /*do nothing*/ },
    onDialogNegative: () -> Unit
) {
    showDialog(
        this, messageId, titleId, onDialogPositive = onDialogPositive,
        onDialogNegative = onDialogNegative
    )
}

fun Fragment.showFragmentDialog(
    @StringRes messageId: Int,
    @StringRes titleId: Int,
    onDialogPositive: () -> Unit = { /*do nothing*/ },
    onDialogNegative: () -> Unit
) {
    SensorRepairKt.launchConfirmDialog(
        this,
        ConfirmDialogLauncher(this, messageId, titleId, onDialogNegative, onDialogPositive)
    )
}

fun Fragment.showAlertDialog(builder: MaterialAlertDialogBuilder, onDialogDismiss: (() -> Unit)? = null): AlertDialog? {
    // Nothing is built when the fragment is detached or lacks a context or view, so callers must
    // handle a null result.
    if (!isAdded || context == null || view == null) {
        return null
    }

    val dialog = builder.create()
    // Touches outside the dialog are ignored, so only the dialog's own actions or the observer can
    // dismiss it.
    dialog.setCanceledOnTouchOutside(false)
    val dialogDismissObserver = DialogDismissObserver2(dialog)
    try {   //can throw an IllegalStateException if view lifecycle owner is not fully active
        viewLifecycleOwner.lifecycle.addObserver(dialogDismissObserver)
    } catch (lifecycleException: java.lang.IllegalStateException) {
        return null
    }
    // The dismiss listener receives the same observer instance registered above, along with the
    // optional callback and the fragment.
    dialog.setOnDismissListener(DismissObserverListener(onDialogDismiss, this, dialogDismissObserver))
    dialog.show()
    return dialog
}

fun Fragment.launchTitledInFragment(title: String, inner: () -> Unit = {}) {
    TargetRangeComposables.launchInFragment(this, title, inner)
}
