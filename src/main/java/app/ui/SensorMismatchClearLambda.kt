/*
 * Deletes a single entry from the key-value store held by the sensor-mismatch checker, using a key
 * rebuilt from a stored literal each time it is called. invoke suspends, so it must run inside a
 * coroutine; keyToClear runs before dao.delete receives the key.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker

/**
 * Deletes one key-value entry through the DAO of [checker].
 */
internal class SensorMismatchClearLambda(
    private val checker: SensorMismatchChecker,
) {

    suspend operator fun invoke() {
        val dao: KeyValueDAOWrapper = checker.keyValueDao
        dao.delete(keyToClear())
    }

    // The key is stored encoded and decoded on every call.
    private fun keyToClear(): String {
        val seed = (DecodeSeed.value() xor 0x32f5).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val key = KeyTable.keys[count % KeyTable.keys.size]
            val shift = seed + count
            // Each code point is shifted back by a key-table entry, chosen by its index modulo the
            // table size and XORed with seed plus that index.
            codes[count] = codec.fromValue(value - (key.toInt() xor shift))
            count++
        }
        return String(codes, 0, count)
    }
}
