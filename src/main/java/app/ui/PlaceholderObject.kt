/*
 * Singleton SessionMarker with identity-based equality, a constant hash and empty text.
 */
package app.ui

object PlaceholderObject : SessionMarker {
    override fun equals(other: Any?): Boolean = this === other || other is PlaceholderObject

    override fun hashCode(): Int = -445896700

    override fun toString(): String = ""
}
