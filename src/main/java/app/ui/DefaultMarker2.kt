/*
 * Singleton marker that equals only itself and has one fixed hash code.
 */
package app.ui

object DefaultMarker2 : StableMarker2 {
    override fun equals(other: Any?) = this === other || other is DefaultMarker2
    override fun hashCode() = 378116076
    override fun toString() = ""
}
