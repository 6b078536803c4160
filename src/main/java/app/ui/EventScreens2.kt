/*
 * Provides three kinds of helpers: number readers over a ByteSource, Compose screens, and view and
 * stream glue. The hex and decimal readers peek at buffered bytes to check that a number is
 * present, then hand the actual parsing to the buffer. The event detail, trend graph and title
 * sheet composables mostly wire caller callbacks and remembered state into shared widgets. The
 * rest converts drawables to painters, binds a ComposeView child, combines nine streams, and
 * shifts code points to build strings.
 */
package app.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.viewbinding.ViewBindings
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexTitleBottomSheet
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Scans bytes with getByte, which does not consume them, until it reaches a non-hex byte or the
 * end of the source. For "1aZ" the scan accepts '1' and 'a' and stops at 'Z', and the buffer's
 * parser then reads the two-digit run.
 */
fun readHexadecimalUnsignedLong(source: ByteSource): Long {
    source.require(1L)
    var pos = 0
    // request grows the buffered window one byte at a time and returns false at end of source, so
    // a number that runs to the very end is still accepted.
    while (source.request((pos + 1).toLong())) {
        val b = source.buffer.getByte(pos.toLong())
        if ((b < '0'.code.toByte() || b > '9'.code.toByte()) &&
            (b < 'a'.code.toByte() || b > 'f'.code.toByte()) &&
            (b < 'A'.code.toByte() || b > 'F'.code.toByte())
        ) {
            // A non-hex first byte means there is no number to read at all.
            if (pos == 0) {
                // The message ends with the offending byte written in hex.
                throw NumberFormatException(
                    TextDecoder.decode("", (TextSeed.value() xor 0x3ce8).toShort()) + b.toString(16)
                )
            }
            // A non-hex byte after at least one digit ends the number without an error.
            break
        }
        pos++
    }
    return source.buffer.readHexadecimalUnsignedLong()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowTitleBottomSheet(strings: AppStringCollection, onDismiss: () -> Unit) {
    // skipPartiallyExpanded makes the sheet open fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isVisible = remember { mutableStateOf(true) }
    // Keying on onDismiss keeps the same lambda instance across recompositions until the callback
    // itself changes.
    val onDismissRequest = remember(onDismiss) {
        {
            isVisible.value = false
            onDismiss()
        }
    }
    // Behaves exactly like onDismissRequest: both clear isVisible and then call onDismiss.
    val onClose = remember(onDismiss) {
        {
            isVisible.value = false
            onDismiss()
        }
    }
    // The third callback is a no-op.
    DexTitleBottomSheet(
        sheetState,
        onDismissRequest,
        {},
        onClose,
        "",
        "",
        "",
        closeContentDescription = LabelDecoder.decode("", (LabelSeed.value() xor 0x7b1c).toShort()),
    ) {
        // The content gets the raw onDismiss, so a dismissal from inside it does not clear
        // isVisible.
        TitleBottomSheetContent(strings, onDismiss)
    }
}

fun readLong(source: ByteSource): Long {
    // require is called first so that the buffer holds all eight bytes that readLong consumes.
    source.require(8L)
    return source.buffer.readLong()
}

@Composable
fun EventDetailScreen(
    onNavigateBack: () -> Unit,
    windowInsets: WindowInsets,
    topBarConfig: TopAppBarConfig? = null,
    strings: AppStringCollection,
    displaySettings: DisplaySettings,
    isEditable: Boolean,
    uiState: EventDetailUiState,
    modifier: Modifier = Modifier,
    onEventClick: (Any) -> Unit,
    onDeleteEvent: (Any?) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: (Any?) -> Unit,
    onShareClick: () -> Unit,
) {
    val details = uiState.details
    // Only workout events are supported, and any other event type makes this cast throw
    // ClassCastException.
    val workoutEvent = details.event as DisplayableEvent.WorkoutActivityDisplayableEvent
    // rememberSaveable keeps the dialog's open state across configuration changes, so an open
    // delete dialog reappears after recreation.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    val labels = strings.labels()
    val isHealthConnect = details.sourcePlatform == SourcePlatform.GoogleHealthConnect

    Scaffold(
        topBar = { EventDetailTopBar(topBarConfig, onNavigateBack) },
        contentWindowInsets = windowInsets,
    ) { paddingValues ->
        EventDetailContent(
            modifier = modifier,
            isHealthConnect = isHealthConnect,
            strings = strings,
            onShareClick = onShareClick,
            showDialog = showDialog,
            displaySettings = displaySettings,
            details = details,
            event = workoutEvent,
            onLoadMore = onLoadMore,
            onRetry = onRetry,
            isEditable = isEditable,
            onEventClick = onEventClick,
            contentPadding = paddingValues,
        )
    }

    // Dismissing only closes the dialog and deletes nothing.
    val onDialogDismiss = remember(showDialog) { { showDialog.value = false } }
    EventActionDialog(
        showDialog.value,
        labels.text.lowercase(),
        strings,
        {
            // The dialog is hidden before onDeleteEvent runs, so it does not stay up while the
            // delete is handled.
            showDialog.value = false
            onDeleteEvent(workoutEvent)
        },
        onDialogDismiss,
    )
}

/**
 * Bitmap and color drawables map to native painters, and null maps to a transparent painter. For
 * example, a ColorDrawable with 0xFFFF0000 becomes an opaque red ColorPainter. Other drawables are
 * mutated first so that changes made through the painter do not leak into drawables sharing the
 * same constant state.
 */
fun painterFor(drawable: Drawable?): Painter =
    when (drawable) {
        is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
        is ColorDrawable -> ColorPainter(Color(drawable.color))
        null -> ColorPainter(Color.Transparent)
        else -> DrawableWrapperPainter(drawable.mutate())
    }

@Composable
fun TrendGraphScreen(
    model: TrendScreenModel,
    title: String,
    subtitle: String,
    headerText: String,
    footerText: String,
    trendGraphState: TrendGraphUIState?,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    statusText: String,
    onRangeSelected: (Any?) -> Unit,
    onReadingSelected: (Any?) -> Unit,
    onEventSelected: (Any?) -> Unit,
    onAlertSelected: (Any?) -> Unit,
    onFilterChanged: (Any?) -> Unit,
    onShareClick: () -> Unit,
    onHelpClick: () -> Unit,
    onZoomChanged: (Any?) -> Unit,
    targetValue: Double,
    selectedTime: Long?,
    onScrollChanged: (Any?) -> Unit,
    onAddEventClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onSensorClick: () -> Unit,
    onProfileClick: () -> Unit,
    onNavigate: (Any?) -> Unit,
    onOpenLink: (Any?) -> Unit,
    onMarkerClick: (Any?, Any?, Any?) -> Unit,
    onPointSelected: (Any?, Any?, Any?, Any?) -> Unit,
    actions: TrendScreenActions,
) {
    // The Context is read during composition and passed down explicitly to the content.
    val context = LocalContext.current
    DexPolarisUITheme(dynamicColor = false) {
        // This is a pure pass-through, and the arguments are named, so their order here differs
        // from the signature without any effect.
        TrendGraphScreenContent(
            onHelpClick = onHelpClick,
            headerText = headerText,
            onZoomChanged = onZoomChanged,
            footerText = footerText,
            onBackClick = onBackClick,
            context = context,
            model = model,
            onNavigate = onNavigate,
            onMarkerClick = onMarkerClick,
            actions = actions,
            onOpenLink = onOpenLink,
            onPointSelected = onPointSelected,
            onScrollChanged = onScrollChanged,
            title = title,
            onAlertSelected = onAlertSelected,
            onFilterChanged = onFilterChanged,
            onRangeSelected = onRangeSelected,
            onReadingSelected = onReadingSelected,
            onEventSelected = onEventSelected,
            trendGraphState = trendGraphState,
            onSettingsClick = onSettingsClick,
            isRefreshing = isRefreshing,
            onShareClick = onShareClick,
            selectedTime = selectedTime,
            onRefresh = onRefresh,
            statusText = statusText,
            subtitle = subtitle,
            onAddEventClick = onAddEventClick,
            onHistoryClick = onHistoryClick,
            onSensorClick = onSensorClick,
            onProfileClick = onProfileClick,
            targetValue = targetValue,
        )
    }
}

/**
 * Looks up the ComposeView child by id and fails with a NullPointerException naming the missing
 * resource. The root is cast to FrameLayout, so any other root type throws ClassCastException.
 */
fun bindComposeContainer(view: View): ComposeContainerBinding {
    val id = LayoutIds.composeView
    val composeView = ViewBindings.findChildViewById<ComposeView>(view, id)
    if (composeView == null) {
        // getResourceName turns the numeric id into its readable resource name for the error
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(
            MessageDecoder.decode("", (MessageSeed.value() xor 0x6d60).toShort()) + resourceName
        )
    }
    return ComposeContainerBinding(view as FrameLayout, composeView)
}

/**
 * Works like the hex reader but accepts decimal digits plus a leading minus sign. For "-12x" the
 * scan accepts '-', '1' and '2' and stops at 'x'. A lone "-" passes this scan, and the buffer's
 * parser decides whether it is valid.
 */
fun readDecimalLong(source: ByteSource): Long {
    source.require(1L)
    var pos = 0L
    while (source.request(pos + 1L)) {
        val b = source.buffer.getByte(pos)
        // Digits are accepted anywhere, a minus sign only in front.
        if ((b < '0'.code.toByte() || b > '9'.code.toByte()) && (pos != 0L || b != '-'.code.toByte())) {
            if (pos == 0L) {
                // The message prefix is built by shifting each code point of the encoded text down
                // by its index xor this key.
                val prefixKey = (TextSeed.value() xor 0x1166).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val iterator = CodePointIterator(encoded)
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    // For example, index 2 with a key of 5 shifts the code point down by 7.
                    codes[count] = codec.fromCode(codec.toCode(codePoint) - (count xor prefixKey.toInt()))
                    count++
                }
                // The message ends with the rejected first byte in hex.
                throw NumberFormatException(String(codes, 0, count) + b.toString(16))
            }
            break
        }
        pos++
    }
    return source.buffer.readDecimalLong()
}

/**
 * The transform is adapted once, and the nine streams are handed to the combiner in the order
 * given.
 */
fun combineStreams(
    stream1: ValueStream,
    stream2: ValueStream,
    stream3: ValueStream,
    stream4: ValueStream,
    stream5: ValueStream,
    stream6: ValueStream,
    stream7: ValueStream,
    stream8: ValueStream,
    stream9: ValueStream,
    transform: StreamTransform,
): CombinedStream =
    StreamCombiner.combine(
        TransformAdapter.adapt(transform),
        stream1,
        stream2,
        stream3,
        stream4,
        stream5,
        stream6,
        stream7,
        stream8,
        stream9,
    )

/**
 * Packs the two values into an array, first before second.
 */
fun groupOf(first: Any, second: Any): ValueGroup = ValueGroups.of(arrayOf(first, second))

fun handleRequest(request: Request) {
    RequestHandler.handle(request)
}

/**
 * Shifts each code point up by offset + index + shift. With offset 3 and shift 1, index 0 moves up
 * by 4 and index 1 by 5.
 */
fun decodeString(encoded: String, offset: Short, shift: Short): String {
    // The array is sized by UTF-16 length, which is at least the number of code points, and only
    // the first count entries become the string.
    val codes = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.of(codePoint)
        codes[count] = codec.fromCode(offset + count + codec.toCode(codePoint) + shift)
        count++
    }
    return String(codes, 0, count)
}
