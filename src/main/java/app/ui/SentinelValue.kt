/*
 * Singleton sentinel equal only to itself, with a fixed hash code and string form.
 */
package app.ui

@GeneratedMarker
internal object SentinelValue : Marker15 {
  override fun equals(other: Any?): Boolean = this === other || other is SentinelValue

  override fun hashCode(): Int = -1090103928

  override fun toString(): String = """"""
}
