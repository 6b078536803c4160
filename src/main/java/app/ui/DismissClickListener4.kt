package app.ui

import android.content.DialogInterface

// DialogInterface.OnClickListener that dismisses the dialog and then runs dismissHandler.
class DismissClickListener4(
    val dismissHandler: () -> Unit,
) : DialogInterface.OnClickListener {
    public override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
        dismissHandler.invoke()
    }
}
