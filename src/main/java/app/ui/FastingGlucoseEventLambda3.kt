/*
 * Supplies one shared callback that accepts a fasting glucose displayable event and does nothing
 * with it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.internal.Lambda

/**
 * The 1 passed to Lambda is the arity and matches the single event parameter.
 */
class FastingGlucoseEventLambda3 : Lambda<Unit>(1), (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit {
  // ignores the event
  override fun invoke(it: DisplayableEvent.FastingGlucoseDisplayableEvent) {
  }

  companion object {
    @JvmField
    val INSTANCE = FastingGlucoseEventLambda3()
  }
}
