package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that deletes a stored key-value entry through the settings service. */
class DeleteKeyValueTask(
    private val model: MainActivityViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settingsService: ISettingsService = model.settingsService
        // The key is stored obfuscated and decoded code point by code point.
        val key = (StringKeySeed.get() xor 0x54d6).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.of(codePoint)
            codePoints[index] = mapper.encode(mapper.decode(codePoint) - (index xor key.toInt()))
            index++
        }
        settingsService.deleteKeyValue(String(codePoints, 0, index))
    }
}
