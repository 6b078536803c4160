/*
 * Decodes a settings key from code points and stores true under it through the view model's
 * settings service, posting no observable change.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.MainActivityViewModel

class SetSilentKeyAction(private val model: MainActivityViewModel) {
    // Sets the flag stored under the decoded settings key.
    suspend operator fun invoke() {
        val service: ISettingsService = model.settingsService
        val seed = (StringSeed.value() xor 0x5c36).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // The shift is three times the seed plus the position, so each later character moves
            // one step further.
            decoded[index] = codec.fromOffset(seed + seed + seed + index + codec.toOffset(codePoint))
            index++
        }
        service.setKeyValue(true, String(decoded, 0, index))
    }
}
