/*
 * Singleton Displayable2 marker that equals only itself and has a constant hash code.
 */
package app.ui

object Sentinel : Displayable2 {
  override fun equals(other: Any?): Boolean {
    return this === other || other is Sentinel
  }

  override fun hashCode(): Int {
    return 1351933407
  }

  override fun toString(): String {
    return ""
  }
}
