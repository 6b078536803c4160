/*
 * Suspend action that converts the given number to a string and inserts it under a key decoded at
 * runtime through the view model's key-value DAO wrapper.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

internal class SaveKeyValueSuspendLambda(
    private val model: TrendGraphLandscapeViewModel,
    private val number: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val keyValueDAOWrapper: KeyValueDAOWrapper = model.keyValueDAOWrapper
        val value = number.toString()

        // The key name is stored encoded and decoded code point by code point at runtime.
        val seed = KeySeed.value()
        // Equals the bitwise complement of seed XOR 0xb9c, so a bit is set only where seed and the
        // mask agree.
        val base = ((seed and 0xb9c) or (seed.inv() and 0xb9c.inv())).toShort()
        val step = (KeySeed.value() xor -0x337).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Key table entries are reused cyclically because index wraps modulo the table size.
            val keyPart = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
            // Offset grows by step for each code point, e.g. index 2 gives 2 * step + base.
            val offset = index * step + base
            chars[index] = codec.encode(codec.decode(codePoint) - (keyPart xor offset))
            index++
        }
        // Only the first index slots hold decoded code points, so any unused tail of the array is
        // dropped.
        val key = String(chars, 0, index)

        val keyValue: KeyValue = KeyValue(key, value)
        keyValueDAOWrapper.insert(keyValue)
    }
}
