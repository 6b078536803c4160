/*
 * Decodes a key string and a value string, then inserts them together as one KeyValue row through
 * the fragment's keyValueDao. Both strings are decoded code point by code point. The key subtracts
 * a per-position XOR of index times step with a base, and the value adds the index XORed with its
 * own key.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.RecoverableErrorStateFragment

object SaveKeyValueCoroutine {
    suspend fun run(fragment: RecoverableErrorStateFragment) {
        val wrapper = fragment.keyValueDao
        // Decodes the stored key
        val keyBase = (KeySalt.value() xor -218).toShort()
        val keyStep = (KeySalt.value() xor -4517).toShort()
        val keyCodes = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyLength = 0
        while (keyIterator.hasNext()) {
            val c = keyIterator.next()
            val codec = CharCodec.of(c)
            // For example, with keyBase 5 and keyStep 3 at position 2, 6 xor 5 = 3 is subtracted
            // from the code.
            keyCodes[keyLength] = codec.encode(codec.decode(c) - ((keyLength * keyStep) xor keyBase.toInt()))
            keyLength++
        }
        val encoded = String(keyCodes, 0, keyLength)
        // Decodes the stored value
        val valueKey = (KeySeed.value() xor 15317).toShort()
        val valueCodes = IntArray("".length)
        val valueIterator = CodePointIterator("")
        var valueLength = 0
        while (valueIterator.hasNext()) {
            val c = valueIterator.next()
            val codec = CharCodec.of(c)
            valueCodes[valueLength] = codec.encode((valueLength xor valueKey.toInt()) + codec.decode(c))
            valueLength++
        }
        val encoded2 = String(valueCodes, 0, valueLength)
        // The decoded key goes first and the decoded value second into the KeyValue constructor.
        val keyValue = KeyValue(encoded, encoded2)
        wrapper.insert(keyValue)
    }
}
