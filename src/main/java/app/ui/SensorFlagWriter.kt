/*
 * Stores a nullable boolean flag under a key that is built on each write. A non-null value is
 * saved as its string form, and null deletes the entry, so the DAO never holds a null flag.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

class SensorFlagWriter(val value: Boolean?, val checker: SensorTypeChecker) {
    suspend fun write() {
        val key = decodeKey()
        val dao = checker.keyValueDAO
        when {
            value != null -> dao.insert(KeyValue(key = key, value = value.toString()))
            else -> dao.delete(key)
        }
    }

    /**
     * Builds the key from the source string's code points, subtracting from each one a table entry
     * xor-ed with index * B + A. The table index wraps with modulo, and A and B are drawn fresh
     * from SeedProvider on every call.
     */
    fun decodeKey(): String {
        val seed = SeedProvider.nextInt()
        val A = (seed xor 0x6978).toShort()
        val B = (SeedProvider.nextInt() xor 0x25C).toShort()

        // Decodes the stored key name one code point at a time.
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            val current = codec.toIndex(c)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            val offset = index * B + A
            codePoints[index] = codec.fromIndex(current - (key.toInt() xor offset))
            index++
        }
        return String(codePoints, 0, index)
    }
}
