/*
 * Picks the maximum alert value: a bounded range gives its high or low band's max, and a target
 * range gives its range max.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

internal object MaxLimitLambda : (AlertRangeState, Boolean) -> Mgdl {

  override fun invoke(state: AlertRangeState, isHighAlert: Boolean) =
      when (state) {
        is BoundedAlertRange ->
            if (isHighAlert) state.high.max
            else state.low.max
        is TargetRangeModel -> state.range.max
      }
}
