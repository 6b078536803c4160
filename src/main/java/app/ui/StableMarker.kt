package app.ui

/**
 * Singleton marker with type-based equality and a fixed hash code.
 */
object StableMarker : Marker {
    override fun equals(other: Any?): Boolean = this === other || other is StableMarker

    override fun hashCode(): Int = 1482518006

    override fun toString(): String = ""
}
