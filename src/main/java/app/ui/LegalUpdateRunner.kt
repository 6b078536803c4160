/*
 * Runs a supplied suspend action only when the device reports network connectivity, and otherwise
 * posts a no-network error resource id. Any exception from the check or the action is logged to
 * the bulk data event manager with a decoded tag and message, and then an update-error resource id
 * is posted.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogViewModel

class LegalUpdateRunner(
    private val model: LegalUpdateDialogViewModel,
    private val function: suspend () -> Unit
) {
    suspend fun run() {
        try {
            if (!NetworkUtils.isNetworkAvailable(model.systemManagerProvider.connectivityManager())) {
                model._showErrorDialog.postValue(ResourceIds79.resourceIdNoNetwork)
                // Returning here skips the action, so the caller sees only the no-network error
                // dialog.
                return
            }
            function()
        } catch (e: Exception) {
            val bulkDataEventManager = model.bulkDataEventManager
            val hash = HashConstants.getHash()
            val message = MessageDecoder.decode("", ((hash or 7716) and (hash.inv() or 7716.inv())).toShort()) + e
            var seed = SeedHolder.seedKey()
            val base = ((13429.inv() and seed) or (seed.inv() and 13429)).toShort()
            seed = SeedHolder.seedKey()
            val step = ((10098.inv() and seed) or (seed.inv() and 10098)).toShort()
            // Decode the log tag code point by code point
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = FieldCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                // The offset grows linearly as twice the base plus index times step; for example,
                // base 3 and step 2 at index 4 give 14.
                val offset = base + base + index * step
                codes[index] = codec.mapValue((key xor offset) + decoded)
                index++
            }
            bulkDataEventManager.addErrorLog(String(codes, 0, index), message)
            model._showErrorDialog.postValue(ResourceIds79.resourceIdUpdateError)
        }
    }
}
