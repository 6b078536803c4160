// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Holds the arguments of one InfoColumn call and replays it when invoked with a Composer; arity 2
 * matches Function2<Composer, Int, Unit>.
 */
class ModifierContentLambda(
  val modifier: Modifier,
  val segmentBundle: SegmentBundle,
  val enabled: Boolean,
  val changed: Int,
  val mask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  private fun dispatch(i: Int, vararg os: Any?): Any? {
    when (i % (-0x41b19c61 xor RandomSource.nextInt3())) {
      5816 -> {
        val composer = os[0] as Composer
        (os[1] as Number).toInt()
        // ORs 1 into the captured changed flags before updateChangedFlags, and passes mask through
        // as given.
        InfoColumn(modifier, segmentBundle, enabled, composer, updateChangedFlags(changed or 1), mask)
        return Unit
      }
    }
    return null
  }

  /**
   * Selector 1034480 reaches the InfoColumn branch only if its remainder equals 5816.
   */
  public override operator fun invoke(composer: Composer, changed: Int): Unit = dispatch(1034480, composer, changed) as Unit

  /**
   * Lets callers reach dispatch with any selector and arguments; unmatched selectors return null.
   */
  fun invokeByIndex(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
