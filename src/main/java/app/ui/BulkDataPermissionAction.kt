/*
 * Handles a press of the bulk data button by logging the press through the photos view model, then
 * checking a runtime permission with ContextCompat and writing the result into one of two Compose
 * states read by the UI.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class BulkDataPermissionAction(
    private val model: PhotosViewModel,
    private val context: Context,
    private val isBulkDataGranted: MutableState<Boolean>,
    private val showPermissionDenied: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        model.logBulkDataButtonPressEvent(
            PairKeyDecoder.decode(
                "",
                (EventKey.value() xor 0x2ea).toShort(),
                (EventKey.value() xor 0x2298).toShort(),
            )
        )

        val permissionStatus =
            ContextCompat.checkSelfPermission(
                context,
                SingleKeyDecoder.decode("", (PermissionKey.value() xor 0x3371).toShort()),
            )

        // A grant sets only the granted flag and a refusal sets only the denial flag; neither flag
        // is cleared here, so an earlier true value stays until the owner resets it.
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            isBulkDataGranted.value = true
        } else {
            showPermissionDenied.value = true
        }
    }
}
