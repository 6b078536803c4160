/*
 * Wraps one value, with equality, hash and text form all based only on that value.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
@GeneratedMarker
public data class ValueBox<T>(
  public val value: T
) : GenericMarker<T, Nothing> {
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Type arguments are erased, so a ValueBox<Int> holding 1 equals a ValueBox<Any> holding 1.
      if (other !is ValueBox<*>) return false
      if (value != other.value) return false

      return true
  }

  override fun hashCode(): Int {
      // A null value hashes to 0, which agrees with equals, since two null values are equal.
      var result = value?.hashCode() ?: 0
      return result
  }

  override fun toString(): String {
      return buildString {
          append("")
          append(value)
          append("")
      }
  }

}
