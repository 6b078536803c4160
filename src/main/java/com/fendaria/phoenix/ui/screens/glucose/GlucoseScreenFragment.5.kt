/*
 * Turns numeric codes into updates of the glucose screen: the trend icon with the header-warning
 * transition, a guide tooltip, showing the motion layout, and an acknowledge snackbar. The
 * companion dispatch reduces the incoming code to a case id and casts the positional arguments to
 * the types each case expects. The first argument is always the fragment, whose binding, view
 * model and helpers the cases use. Each handled case returns Unit, and any other case id goes to
 * dispatchOther.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import app.ui.AbstractNavigationFragment
import app.ui.GlucoseScreenAppearedAction
import app.ui.GlucoseViewClickHandler
import app.ui.GuideTooltipListener
import app.ui.MarkerAnnotation
import app.ui.RandomSource
import app.ui.ResourceIds106
import app.ui.ResourceIds35
import app.ui.ResourceIds79
import app.ui.StabilityMarker3
import common.TrendArrowSwitchMap

@MarkerAnnotation
@StabilityInferred(parameters = 0)
class GlucoseScreenFragment : AbstractNavigationFragment(), GuideTooltipListener {

    companion object {
        // Runs the handler selected by the given code; codes not handled here go to dispatchOther.
        @JvmStatic
        fun dispatch(code: Int, vararg args: Any?): Any? {
            // The case id is the remainder of code divided by a divisor computed at run time from
            // a constant xor RandomSource.nextInt3(); Kotlin's % keeps the sign of code.
            val caseId = code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
            when (caseId) {
                // Picks the trend icon, switches the header transition and then puts the icon at
                // the right of the trend label.
                367 -> {
                    val fragment = args[0] as GlucoseScreenFragment
                    val trendArrow = args[1] as TrendArrow?
                    // The switch map translates the arrow's ordinal into the branch numbers below.
                    val iconResId =
                        when (if (trendArrow == null) -1
                              else TrendArrowSwitchMap.`$SwitchMap$com$fendaria$cgmfoundation$systemstate$txsessionstate$TrendArrow`[trendArrow.ordinal]) {
                            // A null arrow maps to -1 and any unmapped value falls to 0, which
                            // leaves the label with no drawable.
                            1 -> ResourceIds106.ic_arrow_up_triple
                            2 -> ResourceIds106.ic_arrow_up_double
                            3 -> ResourceIds106.ic_arrow_up
                            4 -> ResourceIds106.ic_arrow_down
                            5 -> ResourceIds106.ic_arrow_down_double
                            6 -> ResourceIds106.ic_arrow_down_triple
                            7 -> ResourceIds106.ic_line_arrow_right
                            else -> 0
                        }
                    // If motionLayout is null, the transition and the compass alpha are skipped,
                    // but the trend label below is still updated.
                    fragment.binding.motionLayout?.apply {
                        setTransition(
                            if (fragment.glucoseScreenViewModel.shouldShowHeaderWarning.value ==
                                true
                            ) {
                                ResourceIds35.transition_header_warning_on
                            } else {
                                ResourceIds35.transition_header_warning_off
                            },
                        )
                        // Runs after setTransition, so the alpha is restored from the progress of
                        // the newly set transition.
                        fragment.restoreCompassAlphaForProgress(progress)
                    }
                    // The third argument is the right side, for example ic_arrow_up for a mapped
                    // value of 3.
                    fragment.binding.trendLabel.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        iconResId,
                        0
                    )
                    return Unit
                }

                368 -> {
                    val fragment = args[0] as GlucoseScreenFragment
                    val stabilityMarker3 = args[1] as StabilityMarker3?
                    fragment.showTooltip(stabilityMarker3!!)
                    return Unit
                }

                369 -> {
                    val fragment = args[0] as GlucoseScreenFragment
                    val bool = args[1] as Boolean?
                    if (fragment.binding.motionLayout?.visibility == View.GONE) {
                        fragment.binding.motionLayout?.visibility = View.VISIBLE
                    }
                    return Unit
                }

                370 -> {
                    val fragment = args[0] as GlucoseScreenFragment
                    val num = args[1] as Int
                    // A count of 0 or less does nothing, while a count of 3 logs the action and
                    // shows the snackbar with 3 passed as its count.
                    if (num > 0) {
                        fragment.bulkDataLogger.launchCoroutine(GlucoseScreenAppearedAction(fragment, null))
                        fragment.toastUtil.showAcknowledgeSnackBar(
                            fragment.binding.snackbarHost,
                            num,
                            ResourceIds79.alarm_filter_alert_acknowledge_button_all,
                            GlucoseViewClickHandler(fragment),
                        )
                    }
                    return Unit
                }

                else -> return dispatchOther(caseId, *args)
            }
        }
    }

}
