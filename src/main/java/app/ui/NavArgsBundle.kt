package app.ui

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * A bundle of navigation arguments keyed by their type.
 */
@GeneratedMarker
public class NavArgsBundle private constructor(
    /** The arguments of this bundle, keyed by their type. */
    public val map: Map<Class<*>, Any?>,
) {
    /**
     * Obtains the value keyed by the specified argument type, or null if there is none.
     */
    public inline fun <reified T : Any> get(): T? {
        val type = T::class.java
        return type.cast(map[type])
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is NavArgsBundle && map == other.map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String {
        // Decodes the text written before the map
        val key = (MixSeed.value() xor 0x7d59).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codes[length] = codec.fromCode(key * 3 + length + codec.toCode(codePoint))
            length++
        }
        return "${String(codes, 0, length)}$map)"
    }

    public companion object {
        /** An empty [NavArgsBundle]. */
        @JvmField
        public val EMPTY: NavArgsBundle = NavArgsBundle(emptyMap())

        /**
         * Constructs a [NavArgsBundle] instance holding the provided [args].
         */
        @JvmStatic
        public fun of(args: Map<Class<*>, Any?>): NavArgsBundle =
            NavArgsBundle(args)
    }
}
