/*
 * Asks the event sender for the pairing code once per run, then calls onEmpty for a zero-length
 * code or passes any other code to onCode.
 */
package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender

internal class PairingCodeCheck(
    private val sender: ICgmCoreEventSender,
    private val onEmpty: () -> Unit,
    private val onCode: (String) -> Unit
) {
    fun run() {
        val pairingCode : String = sender.getPairingCode()
        if(pairingCode.length == 0) {
            onEmpty()
        } else {
            onCode(pairingCode)
        }
    }
}
