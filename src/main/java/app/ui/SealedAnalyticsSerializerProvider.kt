/*
 * Builds a kotlinx.serialization SealedClassSerializer for AnalyticsGraphHolder whose only
 * registered subclass is the AnalyticsGraph object, serialized by an ObjectSerializer. Both serial
 * names come from decoding steps: the object's from NameDecoder, and the sealed serializer's from
 * a character loop keyed by PcgRandom values. The file-level suppressions and opt-in allow use of
 * the internal ObjectSerializer and the SealedClassSerializer constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

object SealedAnalyticsSerializerProvider : Function0<Any?> {

    private fun dispatch(arg: Int, vararg extras: Any?): Any? {
        when (arg % (0xbe4e639f.toInt() xor RandomSource.value())) {
            5814 -> {
                val baseClass = AnalyticsGraphHolder::class
                // Subclasses and serializers are paired by position, so both arrays need the same
                // length and order.
                val subclasses = arrayOf<KClass<out AnalyticsGraphHolder>>(AnalyticsGraphHolder.AnalyticsGraph::class)
                val instance = AnalyticsGraphHolder.AnalyticsGraph
                val annotations = emptyArray<Annotation>()
                val objectName = NameDecoder.decode("", (SeedRandom.value() xor 0xffffcb13.toInt()).toShort())
                val serializers = arrayOf<KSerializer<*>>(ObjectSerializer(objectName, instance, annotations))
                val serials = emptyArray<Annotation>()

                val i1 = PcgRandom.value()
                val originalX: Short = (13414.inv() and i1 or (i1.inv() and 0x3466)).toShort()
                val i2 = PcgRandom.value()
                val originalY: Short = ((i2 or 0x2ff5) and (i2.inv() or 12277.inv())).toShort()
                val buf = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0

                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val d = CharDecoder.of(ch)
                    // Each code becomes originalX + index + code + originalY; with 1, 2, 100 and 3
                    // it gives 106.
                    var calc = originalX + index + d.unwrap(ch)
                    // Adds originalY by carry propagation.
                    var carry = originalY.toInt()
                    while (carry != 0) {
                        val bits = calc xor carry
                        carry = (calc and carry) shl 1
                        calc = bits
                    }
                    buf[index] = d.wrap(calc)
                    index = (index and 1) + (index or 1)
                }

                val s = String(buf, 0, index)
                // The result is returned as Any?, so callers must cast it to a KSerializer.
                return SealedClassSerializer(s, baseClass, subclasses, serializers, serials)
            }
            else -> return null
        }
    }

    override operator fun invoke(): Any? = dispatch(1144692)

    fun invokeOperation(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
}
