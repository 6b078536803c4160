/*
 * Holds a cached string under a key with a timestamp, as a data class whose fields carry Gson
 * serialized-name mappings. time defaults to the current epoch milliseconds at construction and
 * stays mutable, while TAG is built once when the class loads.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CacheEntry(
    @SerializedName(
        value = "",
        alternate = []
    ) val key: String,
    @SerializedName(
        value = "",
        alternate = []
    ) val data: String = "",
    @SerializedName(
        value = "",
        alternate = []
    ) var time: Long = Date().time
) {
    companion object {
        // Built at class load from an encoded literal
        @JvmField
        val TAG: String = run {
            val r0 = SeedProvider5.nextInt()
            // This expression equals r0 xor 0x3E5A, written as (a or b) and (not a or not b), then
            // truncated to 16 bits.
            val t1: Short = ((r0 or 0x3E5A) and (r0.inv() or 0x3E5A.inv())).toShort()
            val r2 = SeedProvider5.nextInt()
            val t2: Short = (r2 xor 0x3B4C).toShort()
            val tLit = ""
            val arr = IntArray(tLit.length)
            var idx = 0
            val __cur = StringCursor(tLit)
            while (__cur.hasNext()) {
                val cp = __cur.next()
                val codec = FieldCodec.forCode(cp)
                val d = codec.decode(cp)
                val k1 = t1 + idx
                // (k1 or d) + (k1 and d) equals k1 + d, so each code point is shifted by t1 + idx
                // + t2.
                val k2 = (k1 or d) + (k1 and d)
                val plain = k2 + t2.toInt()
                arr[idx++] = codec.encode(plain)
            }
            buildString {
                for (i in 0 until idx) appendCodePoint(arr[i])
            }
        }
    }
}
