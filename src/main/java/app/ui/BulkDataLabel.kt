/*
 * Wraps a text, an action name and a nonzero action id into a label that can carry an optional
 * dose-log Bundle and be turned into a CustomAction. Its companion gathers static helpers for Java
 * callers: a 24-hour recency check on manual insulin dose events, a label-set factory, Boolean
 * state accessors and Compose screens. DisplayItemsList lays out a header, a title, one row per
 * item key and two buttons whose clicks run the caller's lambdas. BulkDataLabelContent gets a
 * BulkDataViewModel outside preview mode and keys an effect on the dataLoaded flag.
 */
package app.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.util.concurrent.TimeUnit

/**
 * Each instance is checked at construction, so every created label has non-empty text and action
 * name and a nonzero id; only doseLog can change afterwards.
 */
class BulkDataLabel(@JvmField val text: String, @JvmField val actionName: CharSequence, @JvmField val actionId: Int) {
    /**
     * Optional payload that stays null until withBundle sets it, and is passed on unchanged by
     * toCustomAction.
     */
    @JvmField var doseLog: Bundle? = null

    init {
        // TextUtils.isEmpty treats both null and zero length as empty, and a failing require
        // throws IllegalArgumentException, so no half-valid label is ever built.
        require(!TextUtils.isEmpty(text)) { "" }
        require(!TextUtils.isEmpty(actionName)) { "" }
        // Only zero is rejected here; negative ids pass.
        require(actionId != 0) { "" }
    }

    /**
     * doseLog is read when this is called, so withBundle must run first for the bundle to appear
     * in the action.
     */
    fun toCustomAction(): CustomAction = CustomAction(text, actionName, actionId, doseLog)

    /**
     * Changes this instance and returns it rather than a copy, so calls can be chained; passing
     * null clears any earlier bundle.
     */
    fun withBundle(b: Bundle?): BulkDataLabel {
        this.doseLog = b
        return this
    }

    companion object {
        // True for manual insulin doses created within the last 24 hours, adjusted by the provider's time delta.
        @JvmStatic fun isWithinLastDay(evt: DisplayableEvent, timeProvider: IFendariaTimeProvider): Boolean {
            // Any other event type falls through to false, whatever its time.
            if (evt is DisplayableEvent.InsulinManualDoseDisplayableEvent) {
                val now = System.currentTimeMillis()
                val entrTime = evt.creationDate.epochTime
                val delta = timeProvider.getTimeDelta()
                val oneDay = TimeUnit.HOURS.toMillis(24)
                // Example: now 100,000,000 ms, creation 20,000,000 ms and delta 0 give a gap of
                // 80,000,000, within 86,400,000, so the result is true. With creation 10,000,000
                // the gap is 90,000,000 and the result is false. A shifted time ahead of now gives
                // a negative gap and also returns true.
                return now - (entrTime+delta) <= oneDay
            }

            return false
        }

        @JvmStatic fun createLabelSet(text: LabelText, actionName: LabelText, fillerText: LabelText, actionDescription: LabelText, actionLabel: LabelKey?): LabelSet {
            // The nullable key is resolved first and passed as the leading argument, ahead of the
            // four texts in their parameter order.
            return LabelSets.create(LabelKeys.resolve(actionLabel), text, actionName, fillerText, actionDescription)
        }

        /**
         * Reading value during composition registers the read, so the calling composable
         * recomposes when the value changes.
         */
        @JvmStatic fun readBoolean(s: State<Boolean>): Boolean = s.value

        /**
         * Writing value schedules recomposition of any composable that read this state.
         */
        @JvmStatic fun setStateValue(s: MutableState<Boolean>, value: Boolean) { s.value = value }

        @JvmStatic @Composable fun <T> rememberViewModelState(x: StateSource<T>): ComposableResult = collectResult(x)

        @JvmStatic @Composable fun <T> rememberViewModelStateWith(x: StateSource<T>, content: @Composable () -> Unit): ComposableResult = collectResult(x)

        /**
         * On the primary button x and s run in that order; s2 runs alone on the secondary button.
         * With an empty list the screen still shows the header, the title and both buttons.
         */
        @Composable @JvmStatic fun DisplayItemsList(items: List<String>, x: () -> Unit, s: () -> Unit, s2: () -> Unit) {
            Column(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 48.dp).setTagAndId("")
            ) {
                DisplayItemsHeader()
                DexText(
                    stringResource(StringIds.listTitle),
                    Modifier.padding(top = 16.dp, bottom = 8.dp),
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                    testTag = ""
                )
                // One row per key, in list order, so a duplicate key gives a repeated row.
                for (item in items) {
                    Row(
                        modifier = Modifier.wrapContentWidth().wrapContentHeight().setTagAndId(""),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        DexText(
                            "",
                            Modifier.wrapContentWidth().padding(bottom = 6.dp),
                            textAlign = TextAlign.Center,
                            style = DexPolarisUITheme.typography.body1.regular.textPrimary
                        )
                        Spacer(Modifier.size(4.dp))
                        Column {
                            // This 2 dp spacer plus the text's 2 dp top padding place the text 4
                            // dp below the top of the row.
                            Spacer(Modifier.size(2.dp))
                            // The row's label is ListItemType.fromKey(item).name, looked up as a
                            // string resource.
                            DexText(
                                stringResource(ListItemType.fromKey(item).name),
                                Modifier.wrapContentWidth().padding(top = 2.dp),
                                textAlign = TextAlign.Justify,
                                style = DexPolarisUITheme.typography.body1.regular.textPrimary
                            )
                        }
                    }
                }
                DexButton(
                    stringResource(StringIds.primaryButtonText),
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                    type = DexButtonType.Primary,
                    size = DexButtonSize.Large,
                    onClick = {
                        x()
                        s()
                    }
                )
                // The 36 dp bottom padding adds to the column's own 48 dp, so 84 dp of space sits
                // below this button.
                DexButton(
                    stringResource(StringIds.secondaryButtonText),
                    Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 36.dp),
                    type = DexButtonType.Secondary,
                    size = DexButtonSize.Large,
                    onClick = { s2() }
                )
            }
        }

        /**
         * The default viewmodel argument is evaluated at the call site during composition:
         * previews get null, while real screens build one from the current owner.
         */
        @JvmStatic @Composable fun BulkDataLabelContent(
            data: String,
            activeLabels: DisplayMode = DisplayMode.Modal,
            dataLoaded: Boolean,
            viewmodel: BulkDataViewModel? = if (LocalInspectionMode.current) {
                null
            } else {
                // Outside preview mode a ViewModelStoreOwner must be present; without one this
                // throws IllegalStateException before any content runs.
                val owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("")
                val extras = creationExtrasOf(owner)
                val scope = currentViewModelScope()
                // Built against the owner's viewModelStore with its creation extras and the
                // current scope, then cast to BulkDataViewModel.
                createViewModel(BulkDataViewModel::class, owner.viewModelStore, null, extras, null, scope, null) as BulkDataViewModel
            }
        ) {

            // Both values are remembered, so they keep their contents across recompositions: the
            // tick starts at 0 and scrolling starts at false.
            val currentInternalTickValue = remember { mutableLongStateOf(0L) }
            val isUserScrollingBulkDataList = remember { mutableStateOf(false) }

            // Keyed on dataLoaded: when it changes, the previous effect is disposed and a new one
            // starts with the current arguments and both remembered states.
            DisposableEffect(
                dataLoaded,
                BulkDataEffect(dataLoaded, viewmodel, data, activeLabels, isUserScrollingBulkDataList, currentInternalTickValue)
            )

        }

        /**
         * Public mutable static fields, so any caller can overwrite these values after
         * initialization.
         */
        @JvmField var serialNumber: Long = 0
        @JvmField var lastInternalClockStart: Long = 0
        @JvmField var seedIntA: Int = 0
        @JvmField var seedLongC: Long = 0
        @JvmField var seedIntB: Int = 0
        @JvmField var seedLongB: Long = 0
        @JvmField var seedIntE: Int = 0
        @JvmField var seedIntD: Int = 0
        @JvmField var seedLongD: Long = 0
        @JvmField var seedIntC: Int = 0
        @JvmField var seedIntF: Int = 0

        /**
         * Runs once when the companion object is initialized and gives each field its fixed
         * starting value.
         */
        init {
            serialNumber = -4592979584110982903L
            lastInternalClockStart = -436928820673516179L
            seedIntA = 1
            seedLongC = -5677354903406201275L
            seedIntB = 0
            seedLongB = -2809475196591179431L
            seedIntE = 2
            seedIntD = 0
            seedLongD = 6770240836423125754L
            seedIntC = 4
            seedIntF = 3
        }
    }
}
