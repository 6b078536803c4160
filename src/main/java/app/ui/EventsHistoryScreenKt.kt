/*
 * Compose UI and helper functions for an events-history screen. EventsHistoryScreen picks what to
 * draw from the UiState it is given and keeps one local flag for whether the bottom sheet is open.
 * That flag is reported out through onModalVisibilityChanged, and the sheet's filter and prompt
 * choices go back to the caller through callbacks. HtmlClickableText turns an HTML string into
 * styled text whose links open as view intents, and the remaining top-level functions are small
 * wrappers and type checks.
 */
package app.ui

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.style.URLSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

/**
 * Wraps the pipeline and operator in a new OperatorPipeline; either argument may be null here.
 */
fun withOperator(pipeline: Pipeline?, operator: PipelineOperator?): Pipeline = OperatorPipeline(pipeline, operator)

/** Routes the target through the registered assembly hook, if one is set. */
fun applyAssemblyHook(target: AssemblyTarget?): AssemblyTarget? {
    // With no hook registered the target comes back unchanged; otherwise the hook's result, cast
    // to AssemblyTarget?, replaces it.
    var result = target
    val hook = AssemblyHooks.onAssembly
    if (hook != null) {
        result = HookInvoker.applyHook(hook, result) as AssemblyTarget?
    }
    return result
}

/**
 * The source's snapshotValue() is read once, at call time, and that value is what gets attached.
 */
fun withSnapshot(pipeline: Pipeline?, source: ValueSource): Pipeline =
    attachSnapshot(pipeline, ValueSnapshot(source.snapshotValue()))

@Composable
fun EventBanner(text: String) {
    // Clip comes before background so the fill takes the rounded corners, and padding comes after
    // so it insets the content inside the filled area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(R.color.banner_background))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Image(
            painter = painterResource(R.drawable.ic_banner_info),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        DexText(
            text = text,
            modifier = Modifier.padding(start = 8.dp).setTagAndId(""),
            color = colorResource(R.color.banner_text),
        )
    }
}

/** Shows HTML text whose links are underlined and open on tap. */
@Composable
fun HtmlClickableText(
    modifier: Modifier = Modifier,
    html: String,
    linkColor: Color = Color.Blue,
    textColor: Color = Color.DarkGray,
    fontSize: TextUnit = 11.sp,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    val context = LocalContext.current
    // Keyed on html alone, so parsing happens again only when the HTML string changes.
    val annotatedString = remember(html) {
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val builder = AnnotatedString.Builder()
        // toString drops the spans but keeps every character, so span offsets taken from spanned
        // below index the same positions in the plain text; for example, "<a href=\"x\">here</a>
        // now" gives "here now" with a link over 0..4.
        builder.append(spanned.toString())
        val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val url = span.url
            // Links get linkColor, fontSize and underline, but always Normal weight, whatever
            // fontWeight was passed.
            builder.addStyle(
                SpanStyle(
                    color = linkColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                ),
                start,
                end,
            )
            // The URL is stored as an annotation over the link's range; the click handler looks
            // annotations up by position only, not by tag.
            builder.addStringAnnotation("", url, start, end)
        }
        builder.toAnnotatedString()
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = TextStyle(color = textColor, fontSize = fontSize, fontWeight = fontWeight),
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
            }
        },
    )
}

fun requireNonNull(value: Any?, message: String?): Any? {
    // Throws NullPointerException carrying message on null; otherwise returns the same reference,
    // still typed Any?.
    if (value == null) {
        throw NullPointerException(message)
    }
    return value
}

/**
 * Delegates directly to buildEventGroups with the same arguments.
 */
fun groupEvents(grouping: EventGrouping?, events: List<*>): EventGroups = buildEventGroups(grouping, events)

@Composable
fun EventsHistoryScreen(
    model: EventsHistoryViewModel,
    modifier: Modifier = Modifier,
    topAppBarConfig: TopAppBarConfig?,
    insets: WindowInsets,
    uiState: UiState,
    filterState: FilterState,
    tooltipState: TooltipState,
    onModalVisibilityChanged: (Boolean) -> Unit,
    onAddEventClick: () -> Unit,
    onPromptAction: (Boolean) -> Unit,
    onSelect: (EventHistoryItem) -> Unit,
    onTooltip: () -> Unit,
    onFilter: (DisplayableEventType) -> Unit,
    sheetConfig: EventsBottomSheetConfig,
    isRefreshing: Boolean,
    isFabEnabled: () -> Boolean,
) {
    val eventsContentStringCollection = model.eventsContentStringCollection
    // Sheet visibility lives only in this composition, so it resets to closed when the screen
    // leaves composition.
    var modalVisible by remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; both
    // values are read only when the sheet is drawn.
    val healthConnectState = model.healthConnectStateStateFlow.collectAsStateWithLifecycle()
    val healthConnectConfigState = model.healthConnectConfigStateFlow.collectAsStateWithLifecycle()

    // Keyed on a constant, so this runs once when the screen enters composition and reports the
    // sheet as closed.
    LaunchedEffect("") {
        onModalVisibilityChanged(false)
    }

    // Runs on entry and again whenever modalVisible flips, so every sheet open and close is
    // reported.
    LaunchedEffect(modalVisible) {
        onModalVisibilityChanged(modalVisible)
    }

    // Loading, Empty and Success each draw their own content; any other state draws nothing here.
    when (uiState) {
        UiState.Loading -> ScreenRenderer(modifier = modifier)
        // The empty-state action calls onAddEventClick first, then opens the sheet.
        UiState.Empty -> ActionScreen(eventsContentStringCollection.emptyStateContent, modifier) {
            onAddEventClick()
            modalVisible = true
        }
        is UiState.Success -> EventsHistoryList(
            model,
            modifier,
            uiState.events,
            tooltipState,
            onSelect,
            { modalVisible = true },
            onTooltip,
            topAppBarConfig,
            insets,
            filterState,
            model.showSectionsWithoutEvents,
            isFabEnabled() && model.showFloatingActionButton,
            onFilter,
            uiState.labels,
            isRefreshing,
        )
        else -> Unit
    }

    SheetVisibilityEffect("", visible = modalVisible)

    // Dismissal sets modalVisible false, which removes the sheet and triggers the effect above
    // with false.
    if (modalVisible) {
        EventsBottomSheet(
            eventsContentStringCollection,
            sheetConfig,
            filterState.eventTypes,
            healthConnectState.value,
            healthConnectConfigState.value,
            onFilter,
            { onPromptAction(it) },
            { modalVisible = false },
        )
    }
}

/**
 * Only ORIENTATION_PORTRAIT counts; landscape and undefined orientations return false.
 */
fun Fragment.isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Exactly eight kinds pass; any other EventKind subtype returns false.
 */
fun isEventKindSupported(kind: EventKind): Boolean =
    kind is CarbsKind || kind is FastActingInsulinKind ||
        kind is LongActingInsulinKind ||
        kind is ExerciseKind ||
        kind is IllnessKind ||
        kind is StressKind ||
        kind is BloodGlucoseKind ||
        kind is AlcoholKind

@Composable
fun ActionPromptContent(onAction: (Boolean) -> Unit, enabled: Boolean) {
    // enabled chooses the description text and decides which value each control passes to
    // onAction.
    Column(
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            .setTagAndId(""),
    ) {
        BottomSheetHandle()
        DexText(
            text = stringResource(R.string.prompt_title),
            modifier = Modifier.padding(top = 26.dp, bottom = 8.dp),
            fontSize = 22.sp,
            fontWeight = FontWeight.W500,
            testTag = if (enabled) "" else "",
        )
        DexText(
            text = stringResource(
                if (!enabled) R.string.prompt_description else R.string.prompt_description_enabled
            ),
            modifier = Modifier.padding(top = 8.dp, bottom = 32.dp),
            fontSize = 18.sp,
            testTag = "",
        )
        // Passes enabled as it is; with enabled true, this sends true.
        DexButton(
            text = stringResource(R.string.prompt_action),
            modifier = Modifier.fillMaxWidth().setTagAndId(if (enabled) "" else ""),
            onClick = { onAction(enabled) },
        )
        // Passes the opposite of enabled, so this control and the button above always report
        // different values; with enabled true, this sends false.
        DexText(
            text = stringResource(R.string.prompt_secondary_action),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .clickable { onAction(!enabled) },
            textAlign = TextAlign.Center,
            style = DexPolarisUITheme.typography.title4.medium.interactiveTertiary,
            testTag = if (enabled) "" else "",
        )
        // Padding on an empty Spacer gives 32dp of blank space, 16dp on each side, below the
        // secondary action.
        Spacer(Modifier.padding(16.dp))
    }
}
