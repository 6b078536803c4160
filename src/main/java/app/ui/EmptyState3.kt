/*
 * Singleton state object with type-based equality and a fixed hash code.
 */
package app.ui

object EmptyState3 : StabilityMarker5() {
    override fun equals(other: Any?): Boolean = this === other || other is EmptyState3

    override fun hashCode(): Int = -1387237427

    override fun toString(): String = ""
}
