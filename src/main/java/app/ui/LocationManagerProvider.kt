/*
 * Obtains a LocationManager by reflection, starting from the context held by
 * CountryOfResidenceService. It builds a string argument and a parameter class name by shifting
 * character codes with keys derived from random-source values. It then resolves a class and a
 * method name through decode helpers and invokes that method on the context. The result is kept
 * only if it is a LocationManager; otherwise null is returned.
 */
package app.ui

import android.content.Context
import android.location.LocationManager
import com.fendaria.dexcomone.utils.CountryOfResidenceService
import java.lang.reflect.InvocationTargetException

class LocationManagerProvider(
    @JvmField val service: CountryOfResidenceService,
) : Function0<LocationManager?> {

    private fun dispatch(arg: Int, vararg extras: Any?): LocationManager? {
        when (arg % (0xbe4e639f.toInt() xor RandomSource.value())) {
            5814 -> {
                val inner = this.service
                val context: Context = inner.context
                val i3 = RandomSource.value()
                // Each key below is a random-source value xored with a constant and cut to a
                // Short.
                val s: Short = (28212.inv() and i3 or (i3.inv() and 0x6e34)).toShort()
                val i4 = RandomSource.value()
                val s1: Short = (21811.inv() and i4 or (i4.inv() and 0x5533)).toShort()
                val buf = IntArray("".length)
                val key = StringCursor("")
                var idx = 0
                while (key.hasNext()) {
                    val ch = key.next()
                    val d = CharDecoder.of(ch)
                    // Each code becomes code - (s + idx) + s1; with s = 5, s1 = 2 and idx = 0,
                    // code 100 gives 97.
                    buf[idx] = d.wrap(d.unwrap(ch) - (s + idx) + s1)
                    // (idx and 1) + (idx or 1) is idx + 1: idx 2 gives 0 + 3 = 3, and idx 3 gives
                    // 1 + 3 = 4.
                    idx = (idx and 1) + (idx or 1)
                }
                val str = String(buf, 0, idx)
                val i6 = SeedRandom.value()
                val i7 = SeedRandom.value()
                val firstKey: Short = ((i6 or -0x2a27) and (i6.inv() or (-10791).inv())).toShort()
                val secondKey: Short = ((-8104).inv() and i7 or (i7.inv() and 0x1fa7.inv())).toShort()
                val targetClass = Class.forName(OperationTable.decode("", firstKey, secondKey))
                val cs = arrayOfNulls<Class<*>>(1)
                val i8 = RandomSource.value()
                val s3: Short = ((i8 or 0x7068) and (i8.inv() or 28776.inv())).toShort()
                val buf2 = IntArray("".length)
                val decode = StringCursor("")
                var ptr = 0
                while (decode.hasNext()) {
                    val ch = decode.next()
                    val mapped = CharDecoder.of(ch)
                    val code = mapped.unwrap(ch)
                    // Adds s3 twice and then the index, by carry propagation.
                    var sum = s3.toInt()
                    var carry = s3.toInt()
                    // Worked case: sum 3 and carry 3 give bits 0 and carry 6, then bits 6 and
                    // carry 0, so sum ends at 6.
                    while (carry != 0) {
                        val bits = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = bits
                    }
                    var carry2 = ptr
                    while (carry2 != 0) {
                        val bits = sum xor carry2
                        carry2 = (sum and carry2) shl 1
                        sum = bits
                    }
                    buf2[ptr] = mapped.wrap(code - sum)
                    ptr = (ptr and 1) + (ptr or 1)
                }
                cs[0] = Class.forName(String(buf2, 0, ptr))
                val args = arrayOf<Any?>(str)

                val decodeMethod = HealthSystemsScreenKt.decode("", (PcgRandom.value() xor 0xb83).toShort())
                // getMethod finds only public methods and throws NoSuchMethodException if no
                // method matches the name and parameter type.
                val method = targetClass.getMethod(decodeMethod, *cs)
                return try {
                    method.isAccessible = true
                    method.invoke(context, *args) as? LocationManager
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method instead of the
                    // reflective wrapper; a null cause makes !! throw NullPointerException.
                    throw e.cause!!
                }
            }
            else -> return null
        }
    }

    override operator fun invoke(): LocationManager? = dispatch(189504)

    fun invokeOperation(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
}
