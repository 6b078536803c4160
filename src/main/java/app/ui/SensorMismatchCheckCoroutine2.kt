/*
 * Inserts one key-value record through the checker's DAO, with both the key and the value produced
 * by decoding routines at call time.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker

class SensorMismatchCheckCoroutine2(private val checker: SensorMismatchChecker) {

    suspend fun invokeSuspend() {
        val dao = checker.keyValueDao
        val key = decodeKey()
        val value = StringDecoder.decodeString("", (CharCodeSeed.getSeed() xor 0x6cc1).toShort())
        dao.insert(KeyValue(key, value))
    }

    // Decodes the key string code point by code point against the key table.
    private fun decodeKey(): String {
        val table = KeyTable2.keys
        val seed = (CharCodeHash.getHash() xor -6644).toShort()
        val out = IntArray("".length)
        var count = 0
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(code)
            val packed = codec.toCode(code)
            // This equals twice the seed plus the position, because (a and a) + (a or a) is a + a.
            val key = (seed.toInt() and seed.toInt()) + (seed.toInt() or seed.toInt()) + index
            val decoded = table[index % table.size].toInt() xor key
            // The sum (x and y) + (x or y) equals x + y, so this adds the packed code to the
            // decoded value.
            out[count++] = codec.fromCode((decoded and packed) + (decoded or packed))
            index++
        }
        return String(out, 0, count)
    }
}
