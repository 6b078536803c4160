/*
 * Gathers unrelated top-level helpers: a length-prefixed byte reader, a reflective flag probe, an
 * optional route hook, timing and glucose-range helpers, and several Compose screens and rows. The
 * composables take their data and callbacks as parameters and hand them on to other composables,
 * so state stays with the caller or, for the events history screen, with a resolved view model.
 * The only shared state read here is the hook in RouteHooks, which applyWrapper reads on each
 * call.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.ElementAlignment
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import app.ui.ViewModelResolver.resolveViewModel

// Reads an int length prefix followed by that many bytes.
@Throws(IOException::class)
fun readLengthPrefixedBytes(buffer: ByteBuffer): ByteArray {
    // The prefix is read in the buffer's current byte order, and the read moves the position past
    // those four bytes, so the remaining count below covers only the payload.
    val length = buffer.getInt()
    if (length < 0) throw IOException("")
    // The check stops the allocation and the bulk read from running past the end. For example, a
    // prefix of 10 with 6 bytes left throws here, while a prefix of 3 with 5 bytes left returns 3
    // bytes and leaves 2 unread.
    if (length > buffer.remaining()) throw IOException("$length${buffer.remaining()}")

    val out = ByteArray(length)
    // Fills the array and moves the position forward by the length, so the next call starts at the
    // next record.
    buffer.get(out)
    return out
}

// Reflectively reads a static Boolean flag; any failure counts as true.
fun probeRuntimeFlag(): Boolean {
    return try {
        val clazz = Class.forName("")
        val method = clazz.getDeclaredMethod("")
        // A null result or a non-Boolean result fails the cast, and that also lands in the catch
        // below.
        method.invoke(null) as Boolean
    } catch (_: Exception) {
        true
    }
}

// Lets an installed hook replace the output; without a hook it is returned unchanged.
fun applyWrapper(input: EventRouteSource?, fallback: EventRouteOutput?): EventRouteOutput? {
    // The hook is read once into a local, so the null check and the call use the same value even
    // if the field changes in between.
    val hook = RouteHooks.onRouteHook
    return if (hook != null) HookInvoker.call(hook, input, fallback) as EventRouteOutput? else fallback
}

/**
 * Returns the locales NumberFormat supports on this runtime.
 */
fun probeAvailableLocales(): Array<Locale> = java.text.NumberFormat.getAvailableLocales()

/**
 * The result is always a new WrappedProvider around the given holder.
 */
fun wrapInStateHolder(holder: Provider): Provider = WrappedProvider(holder)

@Composable
fun ContentWithActions(action: () -> Unit = {}, onBack: (String) -> Unit = {}) {
    // Both callbacks default to no-ops, so callers can leave out either one.
    ActionsContent(action, onBack)
}

@Composable
fun ShowTitleBottomSheet(onDismiss: (Boolean) -> Unit) {
    Column(
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            .setTagAndId("")
    ) {
        // The handle comes first, so it sits above the title at the top of the sheet.
        SheetHandle()
        DexText(
            text = stringResource(R.string.info_title),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            fontSize = 18.sp,
            testTag = ""
        )
        DexText(
            text = stringResource(R.string.info_message),
            modifier = Modifier.padding(top = 8.dp, bottom = 32.dp),
            fontSize = 18.sp,
            testTag = ""
        )
        // Fills the sheet width, and tapping it always reports true to onDismiss.
        DexButton(
            text = stringResource(R.string.info_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            testTag = "",
            onClick = { onDismiss(true) }
        )
        // Adds blank space below the button, on top of the column's own bottom padding.
        Spacer(modifier = Modifier.padding(16.dp))
    }
}

fun scaledDuration(timing: TimingInfo): Float {
    // The factor turns the combined interval and units into a per-1000 rate. For example, if
    // combine yields 500, the factor is 2.0.
    val factor = 1000.0f / TimingMath.combine(timing.interval(), timing.units)
    return if (timing.override.enabled) {
        // With an override, the override interval is combined with the same units and then scaled
        // by the same factor, so both branches share one scale.
        TimingMath.combine(timing.override.interval, timing.units) * factor
    } else {
        (timing.units * factor).toFloat()
    }
}

/**
 * getValue on a key outside these five returns null instead of throwing. Plain get and [] are not
 * changed by withDefault.
 */
fun rangeValueMap(values: RangeValues) = mapOf(
    GlucoseRange.VeryLow to values.veryLow,
    GlucoseRange.Low to values.low,
    GlucoseRange.InRange to values.inRange,
    GlucoseRange.High to values.high,
    GlucoseRange.VeryHigh to values.veryHigh
).withDefault { null }

@Composable
fun G7PenOnboardingContent(
    config: G7PenOnBoardingConfig,
    pageCount: Int,
    onDateSelected: (Int) -> Unit,
    dateComparator: (Int) -> Unit,
    onNext: () -> Unit,
    onBack: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit = {},
    onEvent: () -> Unit = {},
    title: String,
    provider: INovoPenMedicationProvider
) {
    // System back runs onEvent, the same callback the top bar receives, so both exits take one
    // path.
    BackHandler { onEvent() }
    Scaffold(
        topBar = { G7PenOnboardingTopBar(onEvent, onRetry) },
        containerColor = colorResource(R.color.onboarding_background)
    ) { paddingValues ->
        G7PenOnboardingPage(
            paddingValues, title, onDismiss, pageCount, onNext, config, onBack, provider, onDateSelected,
            dateComparator
        )
    }
}

@Composable
fun EventsHistoryScreen(
    modifier: Modifier = Modifier,
    config: TopAppBarConfig?,
    insets: WindowInsets,
    onBack: (Int) -> Unit,
    onFilter: (Int) -> Unit,
    onExpand: (Int) -> Unit,
    item: ItemInfo,
    onClick: (Int) -> Unit,
    enabled: Boolean,
    onEventType: () -> Unit
) {
    // With no ViewModelStoreOwner in the composition, the screen throws instead of building a view
    // model.
    val owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("")
    val extras = defaultExtras(owner)
    val scope = currentScope()
    // Resolved against the owner's store, so recompositions and configuration changes get the same
    // instance back.
    val viewModel = resolveViewModel(
        EventsHistoryViewModel::class, owner.viewModelStore, null, extras, null, scope, null
    ) as EventsHistoryViewModel
    val context = LocalContext.current
    // Each flow is collected only while the lifecycle is at least started, and a new value
    // recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val historyState by viewModel.uiHistoryState.collectAsStateWithLifecycle()
    val toolTipState by viewModel.uiToolTipState.collectAsStateWithLifecycle()
    // A screen name comes from HistoryScreenInfo only after uiState leaves LoadingUiState.
    val screenName = if (uiState is LoadingUiState) "" else HistoryScreenInfo().screenName
    ScreenTracker(screenName) {
        EventsHistoryContent(
            viewModel, modifier, config, insets, onClick, onExpand, item, enabled, onEventType, uiState,
            historyState, toolTipState, onFilter, onBack, context
        )
    }
}

@Composable
fun BtoEventsInsulinRow(string: AnnotatedString, name: String) {
    // clip comes before background so that the fill follows the 12 dp rounded corners. In the
    // reverse order, the fill would be drawn square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(DexPolarisUITheme.colorScheme.surfaceTertiary)
    ) {
        StyledAnnotatedText(
            text = string,
            modifier = Modifier.padding(DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            testTag = name
        )
    }
}

@Composable
fun InsulinDoseSummary(item: DoseTime, type: BtoInsulinType, other: DoseTime, count: Int?, colors: BtoEventsColors) {
    DexInfoBox(type = InfoBoxType.Success, text = colors.successMessage, showIcon = true)
    Spacer(modifier = Modifier.size(8.dp))
    val insulinName = InsulinTypeNames.displayName(type)
    // The period is uppercased with Locale.ROOT, so "pm" becomes "PM" whatever the device locale.
    val doseText = stringResource(
        colors.doseTextRes, item.hour, item.minute, item.period.uppercase(Locale.ROOT)
    )
    val startList = StartListData.DefaultStartList(
        title = insulinName,
        subtitle = doseText,
        alignment = ElementAlignment.InLine,
        icon = DexIconData(R.drawable.ic_dose_check),
        hasIcon = true
    )
    // The count is shown as text next to the units label from colors.
    val endList = EndListData.NumberUnitsChevronOptional(count.toString(), colors.unitsLabel)
    DexList(
        startListData = startList,
        endListData = endList,
        isDividerVisible = false,
        containerType = ListContainerType.SECONDARY,
        isEnabled = true,
        isClickable = true,
        showBackground = true
    )
    Spacer(modifier = Modifier.size(16.dp))
    val timeTextRes = colors.timeTextRes
    // Only the second time is formatted for the device's default locale. The first is passed as
    // raw hour and minute.
    val locale = Locale.getDefault()
    DexText(
        text = stringResource(
            timeTextRes, formatDoseDisplayTimeLocalized(other, locale), other.period.uppercase(Locale.ROOT)
        ),
        style = DexPolarisUITheme.typography.body3.regular.textSecondary
    )
}
