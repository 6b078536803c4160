/*
 * Shows a statistics card for either glucose or insulin data, choosing which sections are visible
 * from the view model's display mode. onViewCreated obtains ClarityCardViewModel, gives each of
 * its LiveData streams an observer object built with the fragment and the views it needs, and
 * wires the info button and five day-count radio buttons. The bind methods and companion helpers
 * take the fragment and root view as explicit parameters, so callers outside the instance can
 * drive them. The fields isAtrEnabled and isCustomTargetRange are shared by bindAtrVisibility and
 * bindTargetRangeText, and whichever runs last sets the target-range label from both. Choosing a
 * day count goes through onRadioCheckedChanged, which posts new button labels to dayCountText and
 * reports the chosen day count through the view model's callback.
 */
package com.fendaria.clarity.sdk_clarity_card

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.fendaria.clarity.sdk_ui_clarity.TirResistorLayout
import com.fendaria.clarity.sdk_ui_clarity.TirResistorView
import com.fendaria.clarity.sdk_ui_clarity.TotalInsulinResistorLayout
import com.fendaria.clarity.sdk_ui_clarity.TotalInsulinResistorView

import app.ui.AlertSettings2
import app.ui.AlertThresholds
import app.ui.ClarityCardClickListener
import app.ui.ClarityCardObserver
import app.ui.ClarityCardObserver2
import app.ui.ClarityCardObserver3
import app.ui.ClarityCardObserver4
import app.ui.ClarityCardUpdater
import app.ui.ClarityObserver
import app.ui.ClarityObserver2
import app.ui.CodeMapHolder
import app.ui.DisplayMode2
import app.ui.EmptyCallback3
import app.ui.InsulinResistorObserver
import app.ui.MarkerAnnotation
import app.ui.MenuItem2
import app.ui.ObfuscatedDispatchable
import app.ui.PhotoPickerScreen
import app.ui.RandomSource
import app.ui.ResourceIds25
import app.ui.ResourceIds86
import app.ui.ScaffoldHelpers
import app.ui.ScreenState5
import app.ui.SeededRandom2
import app.ui.SettingsSnapshot
import app.ui.StyleIds
import app.ui.TirBindingObserver
import app.ui.ValueSet

import java.lang.reflect.InvocationTargetException
import java.util.HashMap

/**
 * A host pushes data in through updateData and switches sections through updateDisplayMode; both
 * need onViewCreated to have run first.
 */
@MarkerAnnotation
class ClarityCardFragment : Fragment() {
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException, which applies to updateData, updateDisplayMode and
     * every bind method.
     */
    lateinit var clarityCardViewModel: ClarityCardViewModel
    /**
     * Copied into the view model once at the end of onViewCreated, so a host must assign it before
     * then; reassigning it later changes only this field, not the reference the view model already
     * holds.
     */
    var clarityCardInterface: ObfuscatedDispatchable = EmptyCallback3()
    /**
     * Written only by bindAtrVisibility, and only in GLUCOSE mode; combined with
     * isCustomTargetRange to pick the custom or standard target-range label.
     */
    @JvmField
    var isAtrEnabled = false
    /**
     * Written by bindTargetRangeText from the incoming data's isCustom flag and read back when
     * bindAtrVisibility recomputes the label.
     */
    @JvmField
    var isCustomTargetRange = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the Fragment framework attaches the returned view to the
        // container itself.
        val view = inflater.inflate(ResourceIds86.fragmentClarityCard, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation while the observers below are tied to viewLifecycleOwner and are removed when
        // the view is destroyed.
        clarityCardViewModel = ViewModelProvider(this).get(ClarityCardViewModel::class.java)
        // The not-null assertions make a layout missing any of these ids fail here with a
        // NullPointerException instead of later inside an observer.
        val targetRangeLabel = view.findViewById<TextView>(ResourceIds25.targetRangeLabel)!!
        val atrNoteContainer = view.findViewById<LinearLayout>(ResourceIds25.atrNoteContainer)!!
        val targetRangeSymbol = view.findViewById<TextView>(ResourceIds25.targetRangeSymbol)!!
        // The ATR observer receives the three views it toggles, plus the fragment, so it can
        // record the flag used when choosing the target-range label.
        clarityCardViewModel.isAtrEnabled.observe(
            viewLifecycleOwner,
            ClarityCardObserver(
                this@ClarityCardFragment,
                atrNoteContainer,
                targetRangeSymbol,
                targetRangeLabel
            )
        )
        clarityCardViewModel.targetRangeUiModel.observe(
            viewLifecycleOwner,
            ClarityObserver(this@ClarityCardFragment, view, targetRangeLabel)
        )
        clarityCardViewModel.dayCountText.observe(
            viewLifecycleOwner,
            ClarityCardObserver4(this@ClarityCardFragment, view)
        )
        clarityCardViewModel.generalGlucoseStats.observe(
            viewLifecycleOwner,
            ClarityCardObserver2(view, this@ClarityCardFragment)
        )
        clarityCardViewModel.generalInsulinStats.observe(
            viewLifecycleOwner,
            ClarityCardUpdater(view, this@ClarityCardFragment)
        )
        clarityCardViewModel.tirPercentsAndLabels.observe(
            viewLifecycleOwner,
            TirBindingObserver(this@ClarityCardFragment, view)
        )
        clarityCardViewModel.totalInsulinPercentsAndLabels.observe(
            viewLifecycleOwner,
            InsulinResistorObserver(this@ClarityCardFragment, view)
        )
        clarityCardViewModel.setDayCountPicker.observe(
            viewLifecycleOwner,
            ClarityObserver2(view)
        )
        clarityCardViewModel.setPremixInsulinNoteVisibility.observe(
            viewLifecycleOwner,
            ClarityCardObserver3(view)
        )
        // The info button's listener is given the fragment; the companion's onInfoButtonClicked is
        // the path that forwards a tap to the view model's callback.
        view.findViewById<ImageView>(ResourceIds25.infoButton)!!.setOnClickListener(
            ClarityCardClickListener(
                this@ClarityCardFragment
            )
        )
        // Radio listeners are attached before refreshView, and the callback is handed to the view
        // model last, after refreshDisplayStatus has run once for the current mode.
        setupClickListeners(view)
        refreshView()
        clarityCardViewModel.clarityCardInterface = clarityCardInterface
    }

    /**
     * Uses the fragment's view property, which is null before onCreateView returns and after the
     * view is destroyed; the safe calls then skip every visibility change, but
     * refreshDisplayStatus still runs.
     */
    private fun refreshView() {
        clarityCardViewModel.refreshDisplayStatus(clarityCardViewModel.displayMode)
        val glucoseStatsContainer = view?.findViewById<View>(ResourceIds25.glucoseStatsContainer)
        val insulinStatsContainer = view?.findViewById<View>(ResourceIds25.insulinStatsContainer)
        val tirResistorLayout = view?.findViewById<View>(ResourceIds25.tirResistorLayout)
        val totalInsulinResistorLayout = view?.findViewById<View>(ResourceIds25.totalInsulinResistorLayout)
        val glucoseOnlySection = view?.findViewById<View>(ResourceIds25.glucoseOnlySection)

        // Show only the sections that belong to the current display mode
        when (clarityCardViewModel.displayMode) {
            // GLUCOSE and INSULIN are exact mirrors: each shows its stats container and bar and
            // hides the other's, and the glucose-only section follows the glucose side.
            DisplayMode2.GLUCOSE -> {
                glucoseStatsContainer?.visibility = View.VISIBLE
                insulinStatsContainer?.visibility = View.GONE
                tirResistorLayout?.visibility = View.VISIBLE
                totalInsulinResistorLayout?.visibility = View.GONE
                glucoseOnlySection?.visibility = View.VISIBLE
            }
            // Any DisplayMode2 value other than these two falls to the empty else branch and
            // leaves every section's visibility as it was.
            DisplayMode2.INSULIN -> {
                glucoseStatsContainer?.visibility = View.GONE
                insulinStatsContainer?.visibility = View.VISIBLE
                tirResistorLayout?.visibility = View.GONE
                totalInsulinResistorLayout?.visibility = View.VISIBLE
                glucoseOnlySection?.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Each listener captures its own button id, so onRadioCheckedChanged knows which option fired;
     * unchecking events also arrive and are filtered out there.
     */
    private fun setupClickListeners(view: View) {
        val radioButtons =
            arrayOf(
                ResourceIds25.firstDayCountOption,
                ResourceIds25.secondDayCountOption,
                ResourceIds25.thirdDayCountOption,
                ResourceIds25.fourthDayCountOption,
                ResourceIds25.fifthDayCountOption
            )
        val map = mutableListOf<Unit>()
        for (id in radioButtons) {
            val button = view.findViewById<RadioButton>(id)!!
            button.setOnCheckedChangeListener { compoundButton, isChecked ->
                onRadioCheckedChanged(
                    this@ClarityCardFragment,
                    id,
                    compoundButton,
                    isChecked
                )
            }
            map.add(Unit)
        }
    }

    /**
     * Does nothing for null data or outside GLUCOSE mode. Otherwise it picks one of three layouts:
     * a non-custom range shows the single container with the standard title, a custom range
     * without a secondary range shows the single container with the custom title, and a custom
     * range with a secondary range shows the dual container with both ranges.
     */
    fun bindTargetRangeText(
        fragment: ClarityCardFragment,
        view: View,
        tvTargetRangeText: TextView,
        targetRangeData: AlertSettings2?
    ) {
        if (targetRangeData == null || fragment.clarityCardViewModel.displayMode != DisplayMode2.GLUCOSE) {
            return
        }

        val singleRangeContainer = view.findViewById<LinearLayout>(ResourceIds25.singleTargetRangeContainer)!!
        val dualRangeContainer = view.findViewById<LinearLayout>(ResourceIds25.dualTargetRangeContainer)!!
        // Recorded before the label is chosen, so the label reflects this data together with
        // whatever ATR state bindAtrVisibility last stored.
        fragment.isCustomTargetRange = targetRangeData.isCustom
        val targetRangeText = if (fragment.isAtrEnabled && fragment.isCustomTargetRange) {
            fragment.getString(StyleIds.customTargetRangeLabel)
        } else {
            fragment.getString(StyleIds.targetRangeLabel)
        }
        tvTargetRangeText.text = targetRangeText

        // The unit string and both bounds follow the same formatAsInteger flag, so every value in
        // one range is shown in the same style.
        val unit = if (targetRangeData.formatAsInteger) {
            fragment.getString(StyleIds.targetRangeIntegerUnit)
        } else {
            fragment.getString(StyleIds.targetRangeDecimalUnit)
        }
        val formatAsInteger = targetRangeData.formatAsInteger
        // Both bounds go through formatTargetRangeValue, then fill the targetRangeFormat resource
        // as lower, upper, unit in that order.
        val lower = fragment.formatTargetRangeValue(targetRangeData.primaryRange.first, formatAsInteger)
        val upper = fragment.formatTargetRangeValue(targetRangeData.primaryRange.second, formatAsInteger)

        if (!targetRangeData.isCustom) {
            singleRangeContainer.visibility = View.VISIBLE
            dualRangeContainer.visibility = View.GONE
            view.findViewById<TextView>(ResourceIds25.singleTargetRangeTitle)!!.text =
                fragment.getString(StyleIds.targetRangeTitle)
            view.findViewById<TextView>(ResourceIds25.singleTargetRangeValue)!!.text =
                fragment.getString(StyleIds.targetRangeFormat, lower, upper, unit)
            return
        }
        // Reached only for custom ranges; a missing secondary range falls back to the single
        // layout instead of showing an empty second row.
        if (targetRangeData.isCustom && targetRangeData.secondaryRange == null) {
            singleRangeContainer.visibility = View.VISIBLE
            dualRangeContainer.visibility = View.GONE
            view.findViewById<TextView>(ResourceIds25.singleTargetRangeTitle)!!.text =
                fragment.getString(StyleIds.customTargetRangeTitle)
            view.findViewById<TextView>(ResourceIds25.singleTargetRangeValue)!!.text =
                fragment.getString(StyleIds.targetRangeFormat, lower, upper, unit)
            return
        }

        singleRangeContainer.visibility = View.GONE
        dualRangeContainer.visibility = View.VISIBLE
        view.findViewById<TextView>(ResourceIds25.primaryTargetRangeTitle)!!.text =
            fragment.getString(StyleIds.primaryTargetRangeTitle)
        view.findViewById<TextView>(ResourceIds25.primaryTargetRangeSubtitle)!!.text =
            targetRangeData.primaryRangeText
        view.findViewById<TextView>(ResourceIds25.primaryTargetRangeValue)!!.text =
            fragment.getString(StyleIds.targetRangeFormat, lower, upper, unit)
        // secondaryRange is non-null at this point because the null case returned above.
        val secondaryRange = targetRangeData.secondaryRange!!
        // Built in the same lower, upper, unit order as the primary range and spread into
        // getString's varargs.
        val secondaryArgs = arrayOf<Any>(
            fragment.formatTargetRangeValue(secondaryRange.first, formatAsInteger),
            fragment.formatTargetRangeValue(secondaryRange.second, formatAsInteger),
            unit
        )
        view.findViewById<TextView>(ResourceIds25.secondaryTargetRangeTitle)!!.text =
            fragment.getString(StyleIds.secondaryTargetRangeTitle)
        view.findViewById<TextView>(ResourceIds25.secondaryTargetRangeSubtitle)!!.text =
            targetRangeData.secondaryRangeText
        view.findViewById<TextView>(ResourceIds25.secondaryTargetRangeValue)!!.text =
            fragment.getString(StyleIds.targetRangeFormat, *secondaryArgs)
    }

    /**
     * Every Number is converted to Double before formatting, so Int and Float bounds reach the
     * chosen format resource as the same argument type; the resource alone decides integer or
     * decimal output.
     */
    private fun formatTargetRangeValue(value: Number, shouldFormatInteger: Boolean): String {
        val resourceId =
            if (shouldFormatInteger) StyleIds.targetRangeIntegerFormat else StyleIds.targetRangeDecimalFormat
        return getString(resourceId, value.toDouble())
    }

    /**
     * labels maps a radio button id to a string resource for its text. While the fragment has no
     * context each label becomes an empty string. The header is the glucose header in GLUCOSE mode
     * and the insulin header for every other mode.
     */
    fun bindDayCountLabels(
        fragment: ClarityCardFragment, view: View,
        dayCountText: CodeMapHolder
    ) {
        for ((id, labelRes) in dayCountText.labels) {
            val button = view.findViewById<RadioButton>(id)!!
            val context = fragment.context
            val label = if (context != null) {
                // The resources are fetched reflectively through an encoded class and method name
                val contextClass = Class.forName(
                    PhotoPickerScreen.decode("", (RandomSource.seed() xor 0x6b5a).toShort())
                )
                val resourcesGetter = contextClass.getMethod(
                    ScaffoldHelpers.decode("", (SeededRandom2.seed() xor 0x3543).toShort())
                )
                // InvocationTargetException is unwrapped so the caller sees the exception thrown
                // by the invoked method itself rather than the reflection wrapper.
                val result = try {
                    resourcesGetter.isAccessible = true
                    resourcesGetter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A null result from the reflective call leaves that button with an empty label
                // instead of failing.
                val resources = result as Resources?
                resources?.getString(labelRes) ?: ""
            } else {
                ""
            }
            button.text = label
        }

        val header = if (fragment.clarityCardViewModel.displayMode == DisplayMode2.GLUCOSE) {
            view.findViewById<TextView>(ResourceIds25.glucoseStatsHeader)!!
        } else {
            view.findViewById<TextView>(ResourceIds25.insulinStatsHeader)!!
        }
        // fragment.resources requires an attached fragment and throws IllegalStateException
        // otherwise, unlike the context check used for the button labels above.
        header?.text = fragment.resources.getString(dayCountText.headerTextRes)
    }

    /**
     * Captions and values are copied as given; the nullable lookups let a layout without these
     * views skip them. The warning then needs all three conditions to hold.
     */
    fun bindGlucoseStats(
        view: View,
        fragment: ClarityCardFragment,
        stats: MenuItem2
    ) {
        val tvNum = view.findViewById<TextView>(ResourceIds25.glucoseFirstValue)
        val tvSub = view.findViewById<TextView>(ResourceIds25.glucoseFirstCaption)
        tvSub?.text = stats.firstCaption
        tvNum?.text = stats.firstValue
        val tvGmiNum = view.findViewById<TextView>(ResourceIds25.glucoseSecondValue)
        val tvGmiSub = view.findViewById<TextView>(ResourceIds25.glucoseSecondCaption)
        tvGmiSub?.text = stats.secondCaption
        tvGmiNum?.text = stats.secondValue

        val tvInsufficient = view.findViewById<TextView>(ResourceIds25.insufficientDataWarning)!!
        val daysMissing = stats.dataDayCount

        // A null dataDayCount means there is no count to warn about, so the warning is hidden
        // before any comparison is made.
        if (daysMissing == null) {
            tvInsufficient.visibility = View.GONE
            return
        }

        val minDays = fragment.clarityCardViewModel.minDayCountForWarning
        val totalDays = fragment.clarityCardViewModel.dayCount

        // Worked example with minDays 3 and totalDays 14: a count of 10 passes all three checks
        // and shows the warning; 14 fails hasMissingDays; 2 fails hasEnoughSamples. With totalDays
        // 1, notUnderDayCount fails and the warning stays hidden.
        val hasEnoughSamples = daysMissing >= minDays
        val notUnderDayCount = totalDays >= minDays
        val hasMissingDays = daysMissing < totalDays

        if (hasEnoughSamples && notUnderDayCount && hasMissingDays) {
            tvInsufficient.visibility = View.VISIBLE
            tvInsufficient.text = fragment.getString(StyleIds.insufficientDataWarning, daysMissing)
        } else {
            tvInsufficient.visibility = View.GONE
        }
    }

    /**
     * Each of the two values is tested on its own through the view model's numericFormatter; if it
     * yields 0.06 the original text is shown, while 0.04 or exactly 0.05 shows the placeholder,
     * because the comparison is strictly greater than.
     */
    fun bindInsulinTotals(
        view: View,
        fragment: ClarityCardFragment,
        stats: ValueSet
    ) {
        val tvFirstValue = view.findViewById<TextView>(ResourceIds25.insulinFirstValue)
        val tvFirstCaption = view.findViewById<TextView>(ResourceIds25.insulinFirstCaption)
        tvFirstCaption?.text = stats.firstCaption
        // Values at or below 0.05 are shown as a placeholder
        tvFirstValue?.text =
            if (fragment.clarityCardViewModel.numericFormatter(stats.firstValue) > 0.05) {
                stats.firstValue
            } else {
                fragment.getString(StyleIds.insulinValuePlaceholder)
            }
        val tvSecondValue = view.findViewById<TextView>(ResourceIds25.insulinSecondValue)
        val tvSecondCaption = view.findViewById<TextView>(ResourceIds25.insulinSecondCaption)
        tvSecondCaption?.text = stats.secondCaption
        tvSecondValue?.text =
            if (fragment.clarityCardViewModel.numericFormatter(stats.secondValue) > 0.05) {
                stats.secondValue
            } else {
                fragment.getString(StyleIds.insulinValuePlaceholder)
            }
    }

    /**
     * Has no effect outside INSULIN mode. It has three outcomes: null data hides the whole bar
     * container, data without hasData shows the container with only the no-data text, and
     * otherwise the bar and its labels are filled in.
     */
    fun bindInsulinStats(
        view: View,
        fragment: ClarityCardFragment,
        clarityCardInsulinStatsData: SettingsSnapshot?
    ) {
        if (fragment.clarityCardViewModel.displayMode != DisplayMode2.INSULIN) {
            return
        }
        val container = view.findViewById<TotalInsulinResistorLayout>(ResourceIds25.totalInsulinResistorLayout)!!
        if (clarityCardInsulinStatsData == null) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE

        val barLayout = container.findViewById<ViewGroup>(ResourceIds25.insulinBarContainer)!!
        val noDataTextView = container.findViewById<TextView>(ResourceIds25.insulinNoDataText)!!

        // The bar is shown only when there is data
        if (!clarityCardInsulinStatsData.hasData) {
            barLayout.visibility = View.GONE
            noDataTextView.visibility = View.VISIBLE
            return
        }
        barLayout.visibility = View.VISIBLE
        noDataTextView.visibility = View.GONE

        val totalInsulinResistorView =
            container.findViewById<TotalInsulinResistorView>(ResourceIds25.totalInsulinResistorView)!!
        // invalidate after setting the reading and outline requests a redraw, so the bar draws the
        // new data.
        totalInsulinResistorView.currentReading = clarityCardInsulinStatsData.resistorData
        totalInsulinResistorView.showOutline = clarityCardInsulinStatsData.hasData
        totalInsulinResistorView.invalidate()

        val tvTdd = container.findViewById<TextView>(ResourceIds25.insulinTddText)!!
        tvTdd.text = clarityCardInsulinStatsData.totalLabels.name

        val tvBasal = container.findViewById<TextView>(ResourceIds25.insulinBasalText)!!
        // Uniform auto-sizing lets long basal and bolus labels shrink to fit their views instead
        // of being clipped.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            tvBasal,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        tvBasal.text = clarityCardInsulinStatsData.splitLabels.label

        val tvBolus = container.findViewById<TextView>(ResourceIds25.insulinBolusText)!!
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            tvBolus,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        tvBolus.text = clarityCardInsulinStatsData.splitLabels.value

        val tvLiveExtra = container.findViewById<TextView>(ResourceIds25.insulinExtraText)!!
        tvLiveExtra.text = clarityCardInsulinStatsData.totalLabels.value
    }

    /**
     * Ignored outside GLUCOSE mode, so the stored flag keeps its previous value there. The label
     * is recomputed with the same rule as in bindTargetRangeText, so the result is the same
     * whichever of the two runs last.
     */
    fun bindAtrVisibility(
        fragment: ClarityCardFragment,
        atrNoteContainer: LinearLayout,
        targetRangeSymbol: TextView,
        targetRangeLabel: TextView,
        isAtrEnabled: Boolean
    ) {
        if (fragment.clarityCardViewModel.displayMode != DisplayMode2.GLUCOSE) {
            return
        }
        fragment.isAtrEnabled = isAtrEnabled
        atrNoteContainer.visibility = if (isAtrEnabled) View.VISIBLE else View.GONE
        targetRangeSymbol.visibility = if (isAtrEnabled) View.VISIBLE else View.GONE
        targetRangeLabel.text =
            if (fragment.isAtrEnabled && fragment.isCustomTargetRange) {
                fragment.getString(StyleIds.customTargetRangeLabel)
            } else {
                fragment.getString(StyleIds.targetRangeLabel)
            }
    }

    /**
     * Passes the fragment's resources along, so the fragment must be attached as well as past
     * onViewCreated.
     */
    fun updateData(
        mScreenData: AlertThresholds,
        isSecondaryScreen: Boolean,
        collapsedState: Boolean,
        graphEventsListener: ISharedCalculationWrapper
    ) {
        clarityCardViewModel.updateData(
            this.resources,
            mScreenData,
            isSecondaryScreen,
            collapsedState,
            sharedCalculationWrapper = graphEventsListener
        )
    }

    /**
     * Only the mode and section visibility change here; bind methods that returned early because
     * the mode did not match are not rerun by this method.
     */
    fun updateDisplayMode(displayMode: DisplayMode2) {
        clarityCardViewModel.displayMode = displayMode
        refreshView()
    }

    companion object {

        /**
         * Mirrors bindInsulinStats for GLUCOSE mode: null data hides the container, missing data
         * shows only the no-data text, and otherwise the bar is redrawn and the five labels and
         * the note are filled in.
         */
        @JvmStatic
        fun updateTirResistor(
            fragment: ClarityCardFragment,
            view: View,
            tirData: ScreenState5?
        ) {
            if (fragment.clarityCardViewModel.displayMode != DisplayMode2.GLUCOSE) {
                return
            }
            val container = view.findViewById<TirResistorLayout>(ResourceIds25.tirResistorLayout)!!
            if (tirData == null) {
                container.visibility = View.GONE
                return
            }
            container.visibility = View.VISIBLE

            val barLayout = container.findViewById<ViewGroup>(ResourceIds25.tirBarContainer)!!
            val noDataText = container.findViewById<TextView>(ResourceIds25.tirNoDataText)!!

            // The bar is shown only when there is data
            if (!tirData.hasData) {
                barLayout.visibility = View.GONE
                noDataText.visibility = View.VISIBLE
                return
            }
            barLayout.visibility = View.VISIBLE
            noDataText.visibility = View.GONE

            val tirView = container.findViewById<TirResistorView>(ResourceIds25.tirResistorView)!!
            // The data and draw flag are set before invalidate so the redraw uses the new values.
            tirView.setInsulinData(tirData.resistorData)
            tirView.setDrawFlag(tirData.hasData)
            tirView.invalidate()

            container.findViewById<TextView>(ResourceIds25.tirFirstLabel)!!.text = tirData.labels.firstLabel
            container.findViewById<TextView>(ResourceIds25.tirSecondLabel)!!.text = tirData.labels.secondLabel
            val tvHigh = container.findViewById<TextView>(ResourceIds25.tirThirdLabel)!!
            // Only the third label auto-sizes; the other four keep their layout text size.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                tvHigh,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            tvHigh.text = tirData.labels.thirdLabel

            container.findViewById<TextView>(ResourceIds25.tirFourthLabel)!!.text = tirData.labels.fourthLabel
            container.findViewById<TextView>(ResourceIds25.tirFifthLabel)!!.text = tirData.labels.fifthLabel

            // The note is hidden when it is empty
            val tvCgmLabel = container.findViewById<TextView>(ResourceIds25.tirNoteText)!!
            tvCgmLabel.text = tirData.note
            tvCgmLabel.visibility =
                if (tirData.note.isEmpty()) {
                    View.GONE
                } else View.VISIBLE
        }

        /**
         * Setting isChecked on a button whose state changes fires its change listener, so this
         * reaches onRadioCheckedChanged; a button that is already checked fires nothing.
         */
        @JvmStatic
        fun checkRadioButton(view: View, id: Int) {
            val button = view.findViewById<RadioButton>(id)!!
            button.isChecked = true
        }

        /**
         * visibility is passed straight to the note, so callers supply View.VISIBLE,
         * View.INVISIBLE or View.GONE.
         */
        @JvmStatic
        fun setPremixNoteVisibility(view: View, visibility: Int) {
            val premixNote = view.findViewById<TextView>(ResourceIds25.premixInsulinNote)!!
            premixNote.visibility = visibility
        }

        /**
         * Forwards to the callback stored in the view model, which onViewCreated copied from the
         * fragment's clarityCardInterface.
         */
        @JvmStatic
        fun onInfoButtonClicked(fragment: ClarityCardFragment, view: View) {
            fragment.clarityCardViewModel.clarityCardInterface.onCardClicked()
        }

        /**
         * Unchecking events return at once. For a checked button, every entry in daysDataMap gets
         * its selected label resource if it is the checked id and its unselected one otherwise,
         * and statsHeaderText takes the checked entry's header. For example, checking the third of
         * five entries gives it selectedLabelRes, the other four unselectedLabelRes, and dayCount
         * becomes that entry's dayCount.
         */
        @JvmStatic
        fun onRadioCheckedChanged(
            fragment: ClarityCardFragment, id: Int, compoundButton: CompoundButton,
            isChecked: Boolean
        ) {
            if (!isChecked) return

            val vm = fragment.clarityCardViewModel

            vm.refreshDisplayStatus(vm.displayMode)

            val newLabelMap = HashMap<Int, Int>()
            for ((buttonId, days) in vm.daysDataMap) {
                newLabelMap[buttonId] =
                    if (id == buttonId) {
                        vm.statsHeaderText = days.headerTextRes
                        days.selectedLabelRes
                    } else {
                        days.unselectedLabelRes
                    }
            }

            // postValue hands the new labels to the main thread later, and if several posts happen
            // before delivery, observers see only the last one.
            vm.dayCountText.postValue(CodeMapHolder(newLabelMap, vm.statsHeaderText))

            // An id missing from daysDataMap leaves statsHeaderText unchanged and sets dayCount to
            // 0, and that 0 is still reported through the callback.
            val selectedDays = vm.daysDataMap[id]
            vm.dayCount = selectedDays?.dayCount ?: 0

            vm.clarityCardInterface.onDayCountUpdated(vm.dayCount)
        }
    }
}
