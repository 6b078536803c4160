/*
 * Suspending lambda that writes two KeyValue rows through the view model's keyValueDao: one holds
 * the toggle state's flag and one its enabled value, each stored as text.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import kotlinx.coroutines.CoroutineScope

internal class KeyValueInsertLambda2(
    private val viewModel: AppSetupViewModel,
    private val state: ToggleState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flagValue = state.flag.toString()
        // Keys are stored encoded and decoded at runtime
        val flagKey = StringCipher.decode(
            "",
            (StringSeed.value() xor 0x4a55).toShort(),
            (StringSeed.value() xor 0x3333).toShort()
        )
        // The flag row is inserted before the second key is built, so if the later steps throw,
        // this row stays stored.
        viewModel.keyValueDao.insert(KeyValue(flagKey, flagValue))

        val enabledValue = state.enabled.toString()
        val keyBase = (CharSeed.value() xor 0x1c64).toShort()
        val keyStep = (CharSeed.value() xor 0x35f5).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.toOffset(codePoint)
            // Each code point is shifted by (index * keyStep) xor keyBase before it is converted
            // back, so the shift changes with position.
            codes[index] = codec.fromOffset(((index * keyStep) xor keyBase.toInt()) + offset)
            index++
        }
        viewModel.keyValueDao.insert(KeyValue(String(codes, 0, index), enabledValue))
    }
}
