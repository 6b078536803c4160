/*
 * Singleton marker that equals only itself, with a fixed hash and empty text.
 */
package app.ui

object NoneValue : Marker15 {
    override fun equals(other: Any?) = this === other || other is NoneValue
    override fun hashCode() = 1601733766
    override fun toString() = ""
}
