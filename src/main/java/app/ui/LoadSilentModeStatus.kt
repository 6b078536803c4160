/*
 * Reads a boolean setting through the view model's settings service and posts it as the
 * silent-mode acknowledgement. The setting's key is decoded first, each code point shifted back by
 * a salt-derived offset plus its index.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.MainActivityViewModel

@GeneratedMarker
class LoadSilentModeStatus(
    private val model: MainActivityViewModel,
) {

    suspend operator fun invoke() {
        val service: ISettingsService = model.settingsService
        val offset = (SaltSource.current() xor 0x7f9e).toShort().toInt()
        val seedText = ""
        val key = IntArray(seedText.length)
        val cur = StringCursor(seedText)
        var idx = 0
        // Decodes the settings key
        while (cur.hasNextCode()) {
            val cp = cur.nextCode()
            val surr = FieldCodec.forCode(cp)
            key[idx] = surr.fromValue(surr.toValue(cp) - (offset + idx))
            idx = idx + 1
        }
        // A null result, or any text other than true in any case, posts false.
        val raw = service.getKeyValue(String(key, 0, idx)) as String?
        val flag = raw?.let { nonNull ->
            nonNull.toBoolean()
        } ?: false
        model.silentModeAcknowledged.postValue(flag)
    }
}
