/*
 * Sends a CgmCoreEvent off the caller's thread and reports its string result through a callback.
 */
package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendEventCoroutine(onResult: (String) -> Unit, sender: ICgmCoreEventSender) {
    // The send runs on the IO dispatcher, and withContext suspends until it finishes.
    val result = withContext(Dispatchers.IO) { CgmCoreEvent(sender).sendEvent() }
    // This runs back on the caller's dispatcher, and is skipped if sendEvent throws.
    onResult(result)
}
