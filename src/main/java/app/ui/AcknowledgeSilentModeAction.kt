/*
 * Builds the settings key one code point at a time, stores true under it through the view model's
 * settings service, and posts to silentModeAcknowledged only after that write.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.MainActivityViewModel

class AcknowledgeSilentModeAction(
    private val model: MainActivityViewModel,
) {
    // Stores the acknowledgement flag under its settings key, then notifies observers.
    suspend operator fun invoke() {
        val service: ISettingsService = model.settingsService
        val base = (TableSeed.value() xor 0x3550).toShort().toInt()
        val step = (TableSeed.value() xor 0x2eb1).toShort().toInt()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each shift combines the cycling KeyTable entry with twice base plus index times
            // step, so one character decodes differently at each position.
            val shift = KeyTable.shifts[index % KeyTable.shifts.size].toInt() xor (base + base + index * step)
            decoded[index] = codec.fromOffset(shift + codec.toOffset(codePoint))
            index++
        }
        service.setKeyValue(true, String(decoded, 0, index))
        model.silentModeAcknowledged.postValue(true)
    }
}
