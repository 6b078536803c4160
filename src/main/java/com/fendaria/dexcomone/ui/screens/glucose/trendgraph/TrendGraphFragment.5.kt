/*
 * Handles the trend graph screen's tooltip, insulin lane button, duration pill, scroll and
 * navigation actions through one static dispatcher keyed by a selector number. Each branch casts
 * its positional arguments from the vararg array, acts on the fragment's binding, view model,
 * settings service or logger, and sets the value returned to the caller. The insulin lane branches
 * share one Ref.BooleanRef. A touch-down resets it, a long press sets it, and the click branches
 * open the tooltip only while it is still false, so a click that follows a long press is ignored.
 */
package com.fendaria.dexcomone.ui.screens.glucose.trendgraph

import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.google.android.material.button.MaterialButton
import app.ui.AbstractNavigationFragment
import app.ui.ButtonName
import app.ui.CodePointCursor
import app.ui.DurationKeyStrings
import app.ui.FirstDoseTooltipDismissListener
import app.ui.FirstDoseTooltipShownTask
import app.ui.FirstDoseTooltipTarget
import app.ui.GlyphCodec
import app.ui.GuideTooltipView
import app.ui.GuideTooltips
import app.ui.InsulinLaneButtonRestorer
import app.ui.InsulinTooltipCloseClickListener
import app.ui.InsulinTooltipShownTask
import app.ui.KeyStrings
import app.ui.KeyTable
import app.ui.ScreenName
import app.ui.SeedAlpha
import app.ui.SeedBeta
import app.ui.SeedDelta
import app.ui.SeedEpsilon
import app.ui.SeedGamma
import app.ui.SeedZeta
import app.ui.ShortDurationKeyStrings
import app.ui.StringResources
import app.ui.TooltipCardBinding
import app.ui.TooltipStrings
import app.ui.TrackedScreen
import app.ui.ValueStrings
import kotlin.jvm.internal.Ref

/**
 * Holds the lazily created first dose guide tooltip; the screen's listener and callback logic runs
 * in the static dispatch below, which receives the fragment as an argument.
 */
@TrackedScreen
class TrendGraphFragment :
        AbstractNavigationFragment() {

    /**
     * Null until branch 288 first creates it; later calls to 288 reuse this instance and call show
     * on it instead of creating another.
     */
    @JvmField
    var firstTimePenOrManualDoseTooltipGuideView: GuideTooltipView? = null

    companion object {

        /**
         * Routes the fragment's listener, callback and coroutine entry points by selector;
         * selectors not handled here go on to [dispatchRemaining].
         */
        @JvmStatic
        fun dispatch(selector: Int, vararg args: Any?): Any? {
            // Stays null for branches that never assign it (269, 273, 275, 278, 290, 292), so
            // those return null, while the others return Unit or false.
            var result: Any? = null
            // Case labels are matched against this remainder, not the raw selector; because
            // Kotlin's % keeps the sign of the dividend, a negative selector yields a negative
            // branch and goes to dispatchRemaining.
            val branch = selector % (0xbe4e639f.toInt() xor SeedAlpha.current())
            // Unmatched remainders are forwarded as the computed branch, not the original
            // selector.
            when (branch) {
                269 -> {
                    // Close button of the insulin lane tooltip
                    val fragment = args[0] as TrendGraphFragment
                    // This is the same binding that branch 276 hands to
                    // InsulinTooltipCloseClickListener, so the listener closes the card it was
                    // attached to.
                    val tooltip = args[1] as TooltipCardBinding
                    fragment.trendGraphComposeViewModel.updateInsulinLaneToolTipDisplay(false)
                    tooltip.root.visibility = View.GONE
                }
                271 -> {
                    val fragment = args[0] as TrendGraphFragment
                    // Nullable; only true does anything, and null or false still returns Unit.
                    val hide = args[1] as Boolean?
                    if (hide == true) {
                        // Sets the view-model flag back to false as soon as it is seen, so the
                        // next true value triggers this branch again.
                        fragment.trendGraphComposeViewModel.hideNovoPenDoseLogAndFirstTransferTooltip.value = false
                        // The id is read before hiding so the disappearance can be logged against
                        // this view.
                        val id = fragment.binding.novoPenDoseLogTooltip.root.id
                        val novoPenTooltip: ViewDataBinding = fragment.binding.novoPenDoseLogTooltip
                        // Acknowledgement and logging happen only if the tooltip was actually
                        // visible; an already hidden tooltip is left untouched.
                        if (novoPenTooltip.root.visibility == View.VISIBLE) {
                            fragment.trendGraphComposeViewModel.updateFirstTimeNovoPenDoseLogToolTipAcknowledged()
                            fragment.bulkDataLogger.screenDisappearedAsync(id)
                            novoPenTooltip.root.visibility = View.GONE
                        }
                    }
                    result = Unit
                }
                272 -> {
                    // A new touch clears the long-press flag
                    val longPressed = args[0] as Ref.BooleanRef
                    val event = args[2] as MotionEvent
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        longPressed.element = false
                    }
                    // Returning false leaves the event unconsumed, so the long-press and click
                    // handling that follows still receives it.
                    result = false
                }
                273 -> {
                    val longPressed = args[0] as Ref.BooleanRef
                    val fragment = args[1] as TrendGraphFragment
                    // Opens the tooltip only when no long press has happened since the last
                    // ACTION_DOWN.
                    if (!longPressed.element) {
                        fragment.trendGraphComposeViewModel.updateInsulinLaneToolTipDisplay(true)
                    }
                }
                274 -> {
                    // Long press hides the insulin lane button for a short while
                    val longPressed = args[0] as Ref.BooleanRef
                    val fragment = args[1] as TrendGraphFragment
                    // If the view is null no restore is posted, and the button stays disabled and
                    // invisible.
                    val view = args[2] as View?
                    longPressed.element = true
                    fragment.binding.insulinLaneButton.isEnabled = false
                    fragment.binding.insulinLaneButton.visibility = View.INVISIBLE
                    view?.postDelayed(InsulinLaneButtonRestorer(fragment), 100L)
                    // Returning false does not consume the long press, so a click may still
                    // arrive; the flag set above stops that click from opening the tooltip.
                    result = false
                }
                275 -> {
                    val fragment = args[0] as TrendGraphFragment
                    // Undoes branch 274 by re-enabling and showing the insulin lane button.
                    fragment.binding.insulinLaneButton.isEnabled = true
                    fragment.binding.insulinLaneButton.visibility = View.VISIBLE
                }
                276 -> {
                    val fragment = args[0] as TrendGraphFragment
                    val key = args[1] as String?
                    if (key != null) {
                        val firstSeed = SeedBeta.current()
                        val secondSeed = SeedBeta.current()
                        if (key == TooltipStrings.decode("", (firstSeed xor 0x7adb).toShort(),
                                (secondSeed xor 0x2db2).toShort())) {
                            val tooltip: TooltipCardBinding = fragment.binding.insulinLaneTooltip
                            tooltip.root.visibility = View.VISIBLE
                            // Raised elevation together with bringToFront draws the card above its
                            // sibling views.
                            tooltip.root.elevation = 10.0f
                            tooltip.root.bringToFront()
                            tooltip.titleText.text = fragment.getString(StringResources.insulinTooltipTitle)
                            tooltip.messageText.text = fragment.getString(StringResources.insulinTooltipMessage)
                            val trendGraphComposeViewModel: TrendGraphComposeViewModel = fragment.trendGraphComposeViewModel
                            // Records the showing through the view model's coroutine.
                            trendGraphComposeViewModel.launchCoroutine(InsulinTooltipShownTask(trendGraphComposeViewModel,
                                    null))
                            val button: MaterialButton = tooltip.actionButton
                            button.text = fragment.getString(StringResources.insulinTooltipButton)
                            // The close listener carries this binding, which branch 269 later
                            // hides.
                            button.setOnClickListener(InsulinTooltipCloseClickListener(fragment, tooltip))
                        }
                    }
                    result = Unit
                }
                278 -> {
                    val longPressed = args[0] as Ref.BooleanRef
                    val fragment = args[1] as TrendGraphFragment
                    // Same rule as branch 273: a click counts only if no long press has been
                    // recorded.
                    if (!longPressed.element) {
                        fragment.trendGraphComposeViewModel.updateInsulinLaneToolTipDisplay(true)
                    }
                }
                279 -> {
                    // A duration pill was pressed: log it, store the display mode for that duration, refresh
                    val fragment = args[0] as TrendGraphFragment
                    @Suppress("UNCHECKED_CAST")
                    val onDurationChanged = args[1] as (Any?) -> Any?
                    val state = args[2] as TrendGraphUIState
                    val displayMode = state.trendGraphSettings.displayMode
                    val graphDuration = getGraphDuration(state.trendGraphSettings)
                    // This when has no else, so it compiles only because these nine values cover
                    // every GraphDuration.
                    val buttonName = when (graphDuration) {
                        GraphDuration.ONE_HOUR -> ButtonName.PillButton1
                        GraphDuration.TWO_HOURS -> ButtonName.PillButton2
                        GraphDuration.THREE_HOURS -> ButtonName.PillButton3
                        GraphDuration.FOUR_HOURS -> ButtonName.PillButton4
                        GraphDuration.FIVE_HOURS -> ButtonName.PillButton5
                        GraphDuration.SIX_HOURS -> ButtonName.PillButton6
                        GraphDuration.SEVEN_HOURS -> ButtonName.PillButton7
                        GraphDuration.TWELVE_HOURS -> ButtonName.PillButton12
                        GraphDuration.TWENTY_FOUR_HOURS -> ButtonName.PillButton24
                    }
                    // Display mode 2 is logged as landscape; 1 and any other value, for example 3,
                    // are logged as Glucose.
                    val screenName = when (displayMode) {
                        1 -> ScreenName.Glucose
                        2 -> ScreenName.GlucoseLandscape
                        else -> ScreenName.Glucose
                    }
                    fragment.bulkDataLogger.buttonPress(screenName, buttonName)
                    val settingsService: ISettingsService = fragment.trendGraphComposeViewModel.settingsService
                    val displayModeValue: String
                    // Mode 1 builds its value character by character; every other mode takes it
                    // from ValueStrings.
                    if (displayMode == 1) {
                        val baseKey = (SeedGamma.current() xor -2956).toShort()
                        val offsetKey = (SeedGamma.current() xor 0xffff98db.toInt()).toShort()
                        // The array is sized to the source string's length; the loop fills one
                        // entry per code point, and only the first index entries become the
                        // string.
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            // Each code is shifted by baseKey + offsetKey plus its own position,
                            // so at index 2 the shift is baseKey + offsetKey + 2.
                            codes[index] = codec.fromIndex(baseKey + index + codec.toIndex(codePoint) + offsetKey)
                            index++
                        }
                        displayModeValue = String(codes, 0, index)
                    } else {
                        val seed = SeedDelta.current()
                        displayModeValue = ValueStrings.decode("", (seed xor 0x1da2).toShort())
                    }
                    // Only the 3, 6, 12 and 24 hour durations build their own key; every other
                    // duration falls to the else branch.
                    val settingsKey: String = when (graphDuration) {
                        GraphDuration.THREE_HOURS -> {
                            val seed = SeedBeta.current()
                            val baseKey = (seed xor 0x4df).toShort()
                            val stepKey = (SeedBeta.current() xor 0x7a65).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = GlyphCodec.forCodePoint(codePoint)
                                // The table is read cyclically, so an index equal to the table
                                // size wraps back to entry 0.
                                val tableKey = KeyTable.values[index % KeyTable.values.size]
                                // The shorts are widened to Int here, so mixed grows with the
                                // index: index 3 gives 3 * stepKey + baseKey.
                                val mixed = index * stepKey + baseKey
                                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (tableKey.toInt() xor mixed))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        GraphDuration.SIX_HOURS -> {
                            val seed = SeedBeta.current()
                            ShortDurationKeyStrings.decode("", (seed xor 0x18a1).toShort())
                        }
                        GraphDuration.TWELVE_HOURS -> DurationKeyStrings.decode("",
                                (SeedEpsilon.current() xor 0x7228).toShort(), (SeedEpsilon.current() xor 0x1411).toShort())
                        GraphDuration.TWENTY_FOUR_HOURS -> {
                            val firstSeed = SeedZeta.current()
                            val secondSeed = SeedZeta.current()
                            KeyStrings.decode("",
                                    (firstSeed xor 0x23c0).toShort(), (secondSeed xor 0x3d4f).toShort())
                        }
                        else -> ""
                    }
                    // The setting is written before the callback runs, so the callback is invoked
                    // only after the store.
                    settingsService.setKeyValue(settingsKey, displayModeValue)
                    // The callback receives the view model's current state, not the state passed
                    // in as args[2].
                    onDurationChanged(fragment.trendGraphComposeViewModel.trendGraphUIState)
                    result = Unit
                }
                288 -> {
                    // Shows the first pen or manual dose tooltip, creating it on first use
                    val fragment = args[0] as TrendGraphFragment
                    val guideView = fragment.firstTimePenOrManualDoseTooltipGuideView
                    // The first call creates the guide view, attaches its dismiss listener and
                    // attaches and shows it; later calls only show it again.
                    if (guideView == null) {
                        val created = GuideTooltips.create(fragment, FirstDoseTooltipTarget(fragment))
                        fragment.firstTimePenOrManualDoseTooltipGuideView = created
                        // GuideTooltips.create may return null; then no listener is set and
                        // nothing is shown, but the shown task at the end still launches.
                        if (created != null) {
                            created.dismissListener = FirstDoseTooltipDismissListener(fragment)
                        }
                        // Re-reads the field rather than using created; in this path both refer to
                        // the same value.
                        val current = fragment.firstTimePenOrManualDoseTooltipGuideView
                        if (current != null) {
                            // requireActivity throws IllegalStateException if the fragment is not
                            // attached to an activity.
                            val activity: FragmentActivity = fragment.requireActivity()
                            current.attachAndShow(activity)
                        }
                    } else {
                        val activity: FragmentActivity = fragment.requireActivity()
                        guideView.show(activity)
                    }
                    // Runs on every path through this branch, whether the tooltip was created,
                    // reused or not created.
                    fragment.bulkDataLogger.launchCoroutine(FirstDoseTooltipShownTask(fragment, null))
                    result = Unit
                }
                290 -> {
                    val fragment = args[0] as TrendGraphFragment
                    @Suppress("UNCHECKED_CAST")
                    val function = args[1] as (() -> Unit)?
                    val mask = args[2] as Int
                    // Bit 1 of the mask replaces the callback with null: mask 1 passes null, mask
                    // 0 passes the given function.
                    fragment.scrollToInsulinDoseLogHeaderBottom(if ((mask and 1) != 0) null else function)
                }
                292 -> {
                    val fragment = args[0] as TrendGraphFragment
                    @Suppress("UNCHECKED_CAST")
                    val function = args[1] as (() -> Unit)?
                    val mask = args[2] as Int
                    // Same masking as branch 290: an odd mask scrolls to the trend graph top
                    // without a callback.
                    fragment.scrollToTrendGraphTop(if ((mask and 1) != 0) null else function)
                }
                295 -> {
                    val fragment: AbstractNavigationFragment = args[0] as TrendGraphFragment
                    val destination = args[1] as Int
                    // The destination is passed to navigateTo as the raw Int taken from args[1].
                    fragment.navigateTo(destination)
                    result = Unit
                }
                else -> return dispatchRemaining(branch, *args)
            }
            return result
        }
    }
}
