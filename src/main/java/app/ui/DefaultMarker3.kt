/*
 * Marker object whose equality accepts any DefaultMarker3, matching its fixed hash code; toString
 * decodes its text on each call.
 */
package app.ui

/**
 * Stateless [StateTag] singleton.
 */
object DefaultMarker3 : StateTag {
    override fun equals(other: Any?): Boolean {
        return this === other || other is DefaultMarker3
    }

    override fun hashCode(): Int {
        return 1846346598
    }

    override fun toString(): String {
        return StringDecoder14.decodeString("", (TagKey.value() xor 0x7a76).toShort())
    }

}
