/*
 * A navigation action whose arguments carry a boolean flag and an integer position. It has a fixed
 * actionId. Equality and hashing are based on both fields.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
public data class FlagAndIndexAction(
  public val flag: Boolean = true,
  public val position: Int = DefaultValues.defaultPosition,
) : NavDirections {
  public override val actionId: Int = ActionIds.actionFlagId

  /**
   * Each read builds a new Bundle, so changing a returned Bundle leaves this action unchanged.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle().apply {
          putBoolean(StringDecoder10.decode("", (StringSeed.value() xor 0x7E84).toShort()), this@FlagAndIndexAction.flag)
          putInt("", this@FlagAndIndexAction.position)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same runtime class, so an instance of a subclass is never equal to this
    // one.
    if (other == null || this::class != other::class) return false

    other as FlagAndIndexAction

    if (flag != other.flag) return false
    if (position != other.position) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = flag.hashCode()
    // Combines the fields with a factor of 31. For example, flag true (hash 1231) and position 2
    // give 31 * 1231 + 2 = 38163.
    result = 31 * result + position.hashCode()
    return result
  }

  public override fun toString(): String = buildString {
      append("")
      append(flag)
      append("")
      append(position)
      append(DualKeyStringDecoder.decode("", (StringMask.value() xor 0x6E0).toShort(), (StringMask.value() xor 0x7388).toShort()))
  }
}
