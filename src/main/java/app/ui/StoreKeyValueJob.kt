/*
 * If the activity check passes, builds a key and a value and inserts them as a KeyValue through
 * the activity's DAO wrapper. The value is rebuilt code point by code point, with each one shifted
 * down by a seed-derived amount plus its index. The activity then returns home on the main
 * dispatcher, whether or not the insert ran.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreKeyValueJob(val activity: MainActivity) {
    suspend fun run() {
        if (ActivityChecks.shouldStoreKeyValue(activity)) {
            val wrapper = activity.keyValueDAOWrapper
            val key = StringDecoder.decode("", (KeySeed.value() xor 0x219b).toShort(), (KeySeed.value() xor 0x5f14).toShort())
            // Each code point is shifted back by a seed-derived amount plus its position
            val shift = (TextSeed.value() xor 0x550b).toShort()
            // The source's char length bounds how many code points can be read, so the array
            // cannot overflow.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codePoints[count] = codec.codePointOf(codec.valueOf(codePoint) - (shift + count))
                count++
            }
            // Only the first count entries are filled, because a surrogate pair takes two chars
            // but yields one code point.
            val value = String(codePoints, 0, count)
            wrapper.insert(KeyValue(key, value))
        }

        withContext(Dispatchers.Main) {
            activity.popToHome()
        }
    }
}
