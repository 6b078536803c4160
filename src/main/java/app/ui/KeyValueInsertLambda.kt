/*
 * Rebuilds a key string and a value string by shifting each code point of an encoded literal, then
 * inserts the pair as one KeyValue row through the alerts settings view model's DAO wrapper when
 * the suspend lambda runs.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class KeyValueInsertLambda(
    @JvmField val model: AlertsSettingsScreenViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val keyValueDAOWrapper: KeyValueDAOWrapper = model.keyValueDAOWrapper

        // Encoded key: every code point is shifted by three times the key plus its index
        val keyShift: Short = (KeySeed.value() xor 0x7f6f).toShort()
        // The array is sized by the literal's char count, so it has room for every code point even
        // when surrogate pairs give fewer code points than chars; keyLength counts the filled
        // slots used by the String constructor.
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // With keyShift 5, the code point at index 2 is lowered by 5 + 5 + 5 + 2 = 17.
            keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyShift + keyShift + keyShift + keyLength))
            keyLength++
        }
        val key: String = String(keyCodes, 0, keyLength)

        // Encoded value: every code point is shifted by the key xor-ed with its index times the step
        val valueKey: Short = (KeyMask.value() xor 0x2df3).toShort()
        val valueStep: Short = (KeyMask.value() xor 0x35a7).toShort()
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // With valueKey 4 and valueStep 3, index 2 is lowered by 4 xor 6, which is 2.
            valueCodes[valueLength] = codec.fromValue(codec.toValue(codePoint) - (valueKey.toInt() xor (valueLength * valueStep)))
            valueLength++
        }
        val value: String = String(valueCodes, 0, valueLength)

        // Runs only after both strings are fully rebuilt, and the insert suspends inside this
        // lambda.
        keyValueDAOWrapper.insert(KeyValue(key, value))
    }
}
