/*
 * Clears pending codes through the sender, then calls the dismiss callback.
 */
package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender

private suspend fun clearPendingCodesJob(sender: ICgmCoreEventSender, onDismiss: () -> Unit){
    sender.clearPendingCodes()
    onDismiss()
}
