/*
 * Hosts the glucose trend graph screen and turns user actions and observed setting changes into
 * updates on trendGraphComposeViewModel, its insulin dose state and its settings service. Most
 * handlers follow one pattern: log the press through bulkDataLogger, then change view-model state,
 * launch a coroutine through the view model or logger, or hide a tooltip view. The graph-duration
 * handler writes a setting and then passes the view model's current UI state back to its callback.
 * The prime-detected tooltip is created once, kept in a public field and redisplayed on later
 * calls.
 */
package com.fendaria.dexcomone.ui.screens.glucose.trendgraph

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinDoseStringCollection
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.dexcomone.CgmApplicationBase
import app.ui.AbstractNavigationFragment
import app.ui.ButtonAction
import app.ui.DualKeyDecoder
import app.ui.FieldCodec
import app.ui.FragmentHelper
import app.ui.GuideTooltipView
import app.ui.HashConstants
import app.ui.ListItemBinding
import app.ui.MarkerAnnotation
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.PairKeyDecoder
import app.ui.ResourceIds79
import app.ui.ScreenName
import app.ui.SeedRandom
import app.ui.ShortKeyDecoder
import app.ui.StringCursor
import app.ui.TooltipCardBinding
import app.ui.TrendGraphAlertNavigation
import app.ui.TrendGraphLaunchCoroutine
import app.ui.TrendGraphTooltipListener2
import app.ui.UpdateTrendGraphSettingsLambda

@MarkerAnnotation
class TrendGraphFragment : AbstractNavigationFragment() {
    companion object

    /**
     * Starts null; showPrimeDetectedTooltip fills it on first use and reuses it afterwards instead
     * of building a new guide view.
     */
    @JvmField
    var isPrimeDetectedTooltipGuideView: GuideTooltipView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sets the app-wide forcedToPortrait flag before requesting portrait on the host activity, so
     * the flag is already true when the orientation change takes effect. The press is logged
     * against GlucoseLandscape. If the fragment is detached, activity is null and only the flag
     * and the log happen.
     */
    private fun onForceToPortraitClicked() {
        CgmApplicationBase.forcedToPortrait = true
        bulkDataLogger.buttonPress(ScreenName.GlucoseLandscape, ButtonAction.ForceToPortrait)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun onMoreInfoClicked() {
        val viewModel = trendGraphComposeViewModel
        val navController = findNavController()
        val button = ButtonAction.MoreInfo
        // The navigation ID is logged before the alert-navigation coroutine starts, so the log
        // reflects the controller state at the moment of the press.
        viewModel.logNavId(navController, button)
        viewModel.launchCoroutine(TrendGraphAlertNavigation(viewModel, null))
    }

    /**
     * Logs which pill was pressed, writes a value to the settings service under a key chosen by
     * duration, and then hands the view model's current UI state to onUiStateChanged. The callback
     * receives the view model's state, not the state that was passed in.
     */
    private fun onGraphDurationSelected(onUiStateChanged: (TrendGraphUIState) -> Unit, state: TrendGraphUIState) {
        val displayMode = state.trendGraphSettings.displayMode
        val graphDuration = getGraphDuration(state.trendGraphSettings)
        // The when has a branch for each duration listed, and each maps to the pill with the same
        // hour count. For example, TWELVE_HOURS maps to PillButton12.
        val button = when (graphDuration) {
            GraphDuration.ONE_HOUR -> ButtonAction.PillButton1
            GraphDuration.TWO_HOURS -> ButtonAction.PillButton2
            GraphDuration.THREE_HOURS -> ButtonAction.PillButton3
            GraphDuration.FOUR_HOURS -> ButtonAction.PillButton4
            GraphDuration.FIVE_HOURS -> ButtonAction.PillButton5
            GraphDuration.SIX_HOURS -> ButtonAction.PillButton6
            GraphDuration.SEVEN_HOURS -> ButtonAction.PillButton7
            GraphDuration.TWELVE_HOURS -> ButtonAction.PillButton12
            GraphDuration.TWENTY_FOUR_HOURS -> ButtonAction.PillButton24
        }
        // Only displayMode 2 is logged as landscape. Mode 1 and any other value, such as 0 or 3,
        // are logged as Glucose.
        val screen = when (displayMode) {
            1 -> ScreenName.Glucose
            2 -> ScreenName.GlucoseLandscape
            else -> ScreenName.Glucose
        }
        bulkDataLogger.buttonPress(screen, button)
        val settingsService = trendGraphComposeViewModel.settingsService
        // The stored value depends on the current display mode
        val settingValue = if (displayMode == 1) {
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so offset and step
            // always fall in -32768..32767. For example, 0x18000 becomes -32768.
            val offset = (SeedRandom.value() xor -15558).toShort().toInt()
            val step = (SeedRandom.value() xor -13664).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = FieldCodec.of(codePoint)
                // Kotlin gives infix xor lower precedence than multiplication, so each code point
                // shifts by (index * step) xor offset. For example, index 2, step 3 and offset 5
                // give 6 xor 5 = 3.
                codePoints[index] = codec.encode(codec.decode(codePoint) + (index * step xor offset))
                index++
            }
            String(codePoints, 0, index)
        } else {
            val key = (MaskSeed.value() xor 0x5dc7).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = FieldCodec.of(codePoint)
                // In this branch, each code point is reduced by key plus its position. For
                // example, key 4 subtracts 4 at index 0 and 5 at index 1.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        // Each graph duration is stored under its own settings key
        val settingKey = when (graphDuration) {
            GraphDuration.THREE_HOURS -> {
                val key = (HashConstants.value() xor 0x6a8e).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = FieldCodec.of(codePoint)
                    // Here the subtraction uses three times the key plus the position. For
                    // example, key 2 subtracts 6 at index 0 and 7 at index 1.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            // Six, twelve and twenty-four hours build their keys through the decoder helpers,
            // seeded from 16-bit truncated values.
            GraphDuration.SIX_HOURS -> ShortKeyDecoder.decode("", (OffsetSeed.value() xor 0x1b00).toShort())
            GraphDuration.TWELVE_HOURS -> PairKeyDecoder.decode(
                "",
                (HashConstants.value() xor 0x2af5).toShort(),
                (HashConstants.value() xor 0x4fdf).toShort()
            )
            GraphDuration.TWENTY_FOUR_HOURS -> DualKeyDecoder.decode(
                "",
                (HashConstants.value() xor 0x64cd).toShort(),
                (HashConstants.value() xor 0x2f30).toShort()
            )
            else -> ""
        }
        settingsService.setKeyValue(settingKey, settingValue)
        onUiStateChanged(trendGraphComposeViewModel.trendGraphUIState)
    }

    private fun onAlertSettingsChanged(persistence: AlertSettingsPersistence) {
        // The persistence argument is not read. Any alert-settings change triggers the same
        // settings-refresh coroutine.
        trendGraphComposeViewModel.launchCoroutine(UpdateTrendGraphSettingsLambda(this, null))
    }

    private fun onInsulinUnitChanged(insulinUnit: String?) {
        val viewModel = trendGraphComposeViewModel
        // The !! throws a NullPointerException if a null unit arrives, before the dose state is
        // touched.
        val unit = insulinUnit!!
        val insulinDoseState = viewModel.insulinDoseState
        val title = viewModel.resourceProvider.getString(ResourceIds79.insulinDoseTitle)
        val label = viewModel.resourceProvider.getString(ResourceIds79.insulinDoseLabel)
        val description = viewModel.resourceProvider.getString(ResourceIds79.insulinDoseDescription)
        val message = viewModel.resourceProvider.getString(ResourceIds79.insulinDoseMessage)
        // The action text is upper-cased. The remaining strings are passed to the collection in a
        // different order than they are fetched: title, unit, message, description, label, action.
        val action = viewModel.resourceProvider.getString(ResourceIds79.insulinDoseAction).uppercase()
        val collection = InsulinDoseStringCollection(title, unit, message, description, label, action)
        insulinDoseState.stringCollection = collection
    }

    private fun onShowInsulinDoseLogChanged(show: Boolean) {
        // The container shadow is turned on exactly when the dose log is hidden, and off when it
        // is shown.
        trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.updateShowContainerShadow(!show)
        val insulinDoseState = trendGraphComposeViewModel.insulinDoseState
        insulinDoseState.showInsulinDoseLog = show
    }

    private fun onShowErrorBadgeChanged(show: Boolean) {
        trendGraphComposeViewModel.insulinDoseState.showErrorBadge = show
    }

    private fun onCalibrationStateChanged(state: CalibrationState?) {
        val viewModel = trendGraphComposeViewModel
        // A null calibration state throws here and does not reach the view model.
        viewModel.updateCalibrationState(state!!)
    }

    private fun onShowInsulinPenIconChanged(show: Boolean?) {
        val insulinDoseState = trendGraphComposeViewModel.insulinDoseState
        // A null flag throws before the pen-icon state is changed.
        insulinDoseState.updateShowInsulinPenIcon(show!!)
    }

    private fun onInsulinLaneTooltipClosed(tooltipBinding: ListItemBinding, view: View) {
        // The view model is told the lane tooltip is no longer displayed before the view is
        // hidden, so its state matches the screen.
        trendGraphComposeViewModel.updateInsulinLaneToolTipDisplay(false)
        tooltipBinding.root.visibility = View.GONE
    }

    /**
     * On the first call this builds and configures the guide view, attaches the listener only if
     * creation returned a view, and shows it. The safe call means nothing is shown when creation
     * returns null. On later calls the stored view is redisplayed. The logging coroutine is
     * launched in both cases.
     */
    private fun showPrimeDetectedTooltip() {
        val guideView = isPrimeDetectedTooltipGuideView
        if (guideView == null) {
            val createdView = FragmentHelper.createGuideView(this) { configurePrimeDetectedTooltip(it) }
            isPrimeDetectedTooltipGuideView = createdView
            if (createdView != null) {
                createdView.listener = TrendGraphTooltipListener2(this)
            }
            isPrimeDetectedTooltipGuideView?.show(requireActivity())
        } else {
            guideView.redisplay(requireActivity())
        }
        bulkDataLogger.launchCoroutine(TrendGraphLaunchCoroutine(this, null))
    }

    private fun configurePrimeDetectedTooltip(guideView: GuideTooltipView) {
        guideView.showTitle = true
        guideView.titleRes = ResourceIds79.primeDetectedTitle
        // The message template is the same in both branches. Only the inserted label changes,
        // depending on whether trends are enabled.
        val message = if (trendGraphComposeViewModel.isTrendsEnabled) {
            getString(ResourceIds79.primeDetectedMessage, getString(ResourceIds79.primeDetectedTrendsLabel))
        } else {
            getString(ResourceIds79.primeDetectedMessage, getString(ResourceIds79.primeDetectedGlucoseLabel))
        }
        guideView.message = message
        guideView.buttonTextRes = ResourceIds79.primeDetectedButton
        // The tooltip anchors to binding.tooltipAnchor, so the binding must exist when this runs.
        guideView.setAnchor(binding.tooltipAnchor)
        guideView.showOverlay = false
        guideView.dismissOnTouchOutside = true
        guideView.showCloseButton = false
        guideView.showPointer = false
        guideView.showNextButton = false
        guideView.showSkipButton = false
        guideView.animate = false
    }

    /**
     * Records the "do it later" choice, logs the tooltip screen as gone, hides the card, and then
     * reports the dismissal to the view model.
     */
    private fun onNovoPenTooltipLaterClicked(screenId: Int, tooltipBinding: TooltipCardBinding, view: View) {
        trendGraphComposeViewModel.updateNovoPenFirstTransferToolTipDisplay(ButtonAction.G7IWillDoItLater)
        bulkDataLogger.screenDisappearedAsync(screenId)
        tooltipBinding.root.visibility = View.GONE
        trendGraphComposeViewModel.onTooltipDismissed()
    }

    /**
     * Unlike the "later" path, going back does not report a dismissal. It brings up the first-time
     * dose-log tooltip after hiding this card.
     */
    private fun onNovoPenTooltipBackClicked(screenId: Int, tooltipBinding: TooltipCardBinding, view: View) {
        trendGraphComposeViewModel.updateNovoPenFirstTransferToolTipDisplay(ButtonAction.Back)
        bulkDataLogger.screenDisappearedAsync(screenId)
        tooltipBinding.root.visibility = View.GONE
        displayFirstTimeNovoPenDoseLogTooltip()
    }
}
