package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker

/**
 * Inserts a fixed key-value entry into the checker's key-value store.
 */
class SensorMismatchSaveAction(
    private val checker: SensorMismatchChecker
) {

    /**
     * Inserts the entry and suspends until the store has taken it.
     */
    suspend fun save() {

        val keyValueDao = checker.keyValueDao

        val key = ExceptionMessages.decode(
            "",
            (HashConstants.getHash() xor 0x3516).toShort()
        )

        val offset = (SeedProvider5.nextInt() xor 0x5efc).toShort()
        val shift = (SeedProvider5.nextInt() xor 0x2b13).toShort()

        // Decodes the stored value one code point at a time
        val codes = IntArray("".length)
        val iterator = StringIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val code = iterator.next()
            val codec = CharCodec.forCode(code)
            codes[count] = codec.encode(codec.decode(code) - (offset + count) - shift)
            count++
        }

        keyValueDao.insert(
            KeyValue(
                key,
                String(codes, 0, count)
            )
        )

    }

}
