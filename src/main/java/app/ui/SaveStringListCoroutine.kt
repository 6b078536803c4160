package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * A coroutine body that stores a list of strings as JSON in the settings service.
 */
internal class SaveStringListCoroutine(
    private val model: EventsHistoryViewModel,
    private val list: List<String>,
)
    : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val json = Json.encodeToString(list)

        model.settingsService.setKeyValue(
            json,
            acknowledgedSpikeIdsKey(),
        )
    }
}

/** The settings key of the list (the acknowledged spike ids); EventsHistoryViewModel reads it back under the same key. */
internal fun acknowledgedSpikeIdsKey(): String
{
    // Decodes the key from its encoded form.
    val seed = StringKeySeed.value()
    val shift = ((seed or 0x1850) and (seed.inv() or 6224.inv())).toShort()
    val codes = IntArray("".length)
    val reader = CodePointIterator("")
    var index = 0
    while (reader.hasNext())
    {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        codes[index] = codec.encode(codec.decode(codePoint) - (shift.toInt() xor index))
        index++
    }
    return String(codes, 0, index)
}
