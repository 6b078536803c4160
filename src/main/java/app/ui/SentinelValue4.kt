/*
 * A singleton NamedItem built with an empty string, equal only to itself.
 */
package app.ui

object SentinelValue4 : NamedItem(
    ""
) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is SentinelValue4)

    override fun hashCode(): Int = -74177664

    override fun toString(): String = ""
}
