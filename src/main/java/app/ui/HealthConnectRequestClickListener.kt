/*
 * Dialog listener that launches LogScreenAppearedCoroutine for the captured view model and index.
 */
package app.ui

import android.content.DialogInterface

class HealthConnectRequestClickListener(
    val viewModel: HealthConnectViewModel2,
    val index: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface?,
        which: Int,
    ) {
        // The clicked button is ignored, so every button launches the same coroutine.
        viewModel.coloredKeyboardFontInfo.launchCoroutine(LogScreenAppearedCoroutine(viewModel, index, null))
    }
}
