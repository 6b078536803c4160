/*
 * Wraps a map from names to TaggedValue entries, giving lookups by name for an entry, its tag or
 * its value, iteration as pairs, and a map of tags.
 */
package app.ui

class Headers2 constructor(
    val map: Map<String, TaggedValue> = emptyMap()
) : Iterable<Pair<String, TaggedValue>> {

    val size: Int
        get() = map.size

    /**
     * Returns the tag of each entry, keyed by its name.
     */
    fun toValueMap(): Map<String, Any?> =
        if (map.isEmpty()) emptyMap() else map.mapValues { it.value.tag }

    /**
     * Wraps this object in a [ValueMap].
     */
    fun asValueMap(): ValueMap =
        ValueMap(this)

    fun getTagged(name: String): TaggedValue? = map[name]

    fun getTag(name: String): String? = map[name]?.tag

    /**
     * The cast to T is unchecked because of erasure, so a wrong T fails only where the caller uses
     * the result; a missing name gives null.
     */
    fun <T> getValue(name: String): T? = map[name]?.value as T?

    override fun iterator(): Iterator<Pair<String, TaggedValue>> =
        map.map { (name, value) -> name to value }.toList().iterator()

    companion object {
        // @JvmField exposes the shared empty instance to Java as a static field.
        @JvmField
        val EMPTY: Headers2 = Headers2()
    }

    override fun toString(): String {
        // Decode the encoded prefix.
        val key = (StringKeySeed.value() xor 0x65f0).toShort().toInt()
        val step = (StringKeySeed.value() xor 0x32d5).toShort().toInt()
        val cursor = StringCursor("")
        val codes = IntArray("".length)
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each code is lowered by key xor (index * step); for index 0 that is just the key.
            codes[length] = codec.fromCode(codec.toCode(ch) - (key xor (length * step)))
            length++
        }
        return "${String(codes, 0, length)}${map})"
    }

    /**
     * Equality compares only the maps, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Headers2) return false
        if (map != other.map) return false
        return true
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }
}
