/*
 * Collects small screen helpers: Compose wrappers that place example content in a fixed-width box
 * and theme it, host a blank bottom sheet, turn plain text into an annotated block and lay out the
 * events screen inside a Scaffold. It also holds non-UI utilities: text matching at a parse
 * position, pen-dose search matching, building a combine-latest source, comparing byte ranges and
 * doubles, copying a stream into a file, and reading filtered line entries. Most functions stand
 * alone. ThemedExample wraps FixedWidthTextExample, and EventsScreen owns the search-active flag
 * that it passes down to EventsScreenContent along with its setter.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.text.ParsePosition
import kotlin.math.abs

// Matches [text] at the current parse position and moves past it; on a mismatch the error index is set.
fun matchAndAdvance(input: String, text: String, position: ParsePosition): Boolean {
    val start = position.index
    val end = start + text.length
    // Bounds are checked before substring, so a text that would run past the input returns false
    // instead of throwing. Because start must be below input.length, even an empty text fails at
    // the end of input. Example: input "abc", text "bc", index 1 gives end 3, the substring
    // matches, and the index becomes 3.
    return if (start < input.length && end <= input.length && input.substring(start, end).compareTo(text) == 0) {
        position.index = end
        true
    } else {
        // On a mismatch the index stays at start, and errorIndex records where matching failed,
        // following the ParsePosition convention.
        position.index = start
        position.errorIndex = start
        false
    }
}

@Composable
fun FixedWidthTextExample() {
    // ExampleContent is laid out inside a box exactly 400 dp wide and anchored at its top-start
    // corner.
    Box(
        Modifier.width(400.dp),
        contentAlignment = Alignment.TopStart) {
        ExampleContent()
    }
}

/**
 * Returns true at the first field that contains the query: pen model, medication name, long
 * medication text, then the caller's display text. An empty query always matches at penModel,
 * because every string contains the empty string.
 */
fun DisplayableEvent.InsulinPenDoseDisplayableEvent.matchesPenDoseQuery(
    query: String,
    displayText: String,
    ignoreCase: Boolean
): Boolean {
    if (penModel.contains(query, ignoreCase = ignoreCase)) return true
    // Comparing with true makes a null optional field count as no match rather than an error.
    if (medicationName?.contains(query, ignoreCase = ignoreCase) == true) return true
    if (medicationLong?.contains(query, ignoreCase = ignoreCase) == true) return true
    if (displayText.contains(query, ignoreCase = ignoreCase)) return true

    return false
}

fun <T, R> combineLatestOf(
    sources: Iterable<ReactiveSource<out T>>,
    combiner: Combiner<in Array<Any?>, out R>
): ReactiveSource<R> {
    // The source receives twice this value through shl 1, so a buffer size of 128 would be passed
    // as 256.
    val bufferSize = BufferDefaults.bufferSize()
    // All three argument checks run before CombineLatestSource is created; their messages come
    // from the key decoders using seed-derived keys.
    Checks.requireNonNull(sources, SingleKeyDecoder.decode("", (MessageSeed.value() xor 0x56f6).toShort()))
    val combinerKey = (BaseSeed.value() xor 0x1545).toShort()
    Checks.requireNonNull(
        combiner,
        PairKeyDecoder.decode("", combinerKey, (BaseSeed.value() xor 0x3629).toShort())
    )
    Checks.requirePositive(
        bufferSize,
        SplitKeyDecoder.decode("", (BaseSeed.value() xor 0x3b8b).toShort(), (BaseSeed.value() xor 0x6221).toShort())
    )
    return AssemblyHooks.wrap(CombineLatestSource<T, R>(null, sources, combiner, bufferSize shl 1, false))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlankBottomSheetHost(
    isVisible: State<Boolean>,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet and its remembered state exist only while isVisible is true. Once it turns false
    // they leave composition, so reopening starts from a new sheet state.
    if (isVisible.value) {
        // skipPartiallyExpanded = true opens the sheet fully instead of stopping at a partial
        // height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        DexBlankBottomSheet(sheetState, { onDismiss() }, true) {
            BlankSheetContent(onConfirm, onCancel)
        }
    }
}

/**
 * The bounds are written as offset <= size - byteCount, which avoids the overflow that offset +
 * byteCount could cause. Example: with 10 raw bytes and byteCount 4, offset may be 0 to 6. Any
 * failing bound returns false before arrayRangeEquals runs.
 */
fun ByteSequence.rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
    offset >= 0 && offset <= rawBytes().size - byteCount &&
        otherOffset >= 0 && otherOffset <= other.size - byteCount &&
        arrayRangeEquals(data, offset, other, otherOffset, byteCount)

@Composable
fun ThemedExample() {
    // Places the fixed-width example under DexPolarisUITheme so it renders with the app theme.
    DexPolarisUITheme {
        FixedWidthTextExample()
    }
}

/**
 * Wraps body in an unstyled AnnotatedString and passes everything else, in the same order, to
 * TitledAnnotatedTextBlock. actionLabel has no default, so callers must pass it even when
 * showAction is false.
 */
@Composable
fun TitledTextBlock(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = DexPolarisUITheme.typography.title3.medium.textPrimary,
    bodyStyle: TextStyle = DexPolarisUITheme.typography.body1.regular.textPrimary,
    showAction: Boolean = false,
    actionLabel: String,
    onActionClick: () -> Unit = {}
) {
    TitledAnnotatedTextBlock(
        title,
        AnnotatedString(body),
        modifier,
        titleStyle,
        bodyStyle,
        showAction,
        actionLabel,
        onActionClick
    )
}

/**
 * Only a Double can match; null, Int, Float or any other type gives false. The comparison is
 * strict: value 2.0, other 2.5 and tolerance 0.5 give 0.5 < 0.5, which is false.
 */
fun isApproximatelyEqual(value: Double, other: Any?, tolerance: Double): Boolean =
    other is Double && abs(value - other) < tolerance

@Composable
fun EventsScreen(
    topAppBarConfig: TopAppBarConfig?,
    uiState: EventsUiState,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    onSearchClose: () -> Unit,
    onQueryClear: () -> Unit,
    onNavigateBack: () -> Unit,
    onScreenClose: () -> Unit,
    onRefresh: () -> Unit,
    onFilterClick: () -> Unit,
    onEventClick: (DisplayableEvent) -> Unit,
    onEventLongClick: (DisplayableEvent) -> Unit,
    onQueryChange: (String) -> Unit,
    onFilterChange: (EventsFilter) -> Unit,
    onLoadMore: () -> Unit,
    onEventEdit: (DisplayableEvent) -> Unit,
    onEventDelete: (DisplayableEvent) -> Unit,
    onClearFilters: () -> Unit,
    onDateSelected: (Long) -> Unit,
    listState: EventsListState,
    displaySettings: EventsDisplaySettings,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit
) {
    // rememberSaveable keeps search mode across recreation such as rotation; it starts off.
    var isSearchActive by rememberSaveable { mutableStateOf(false) }
    val filter = listState.filter

    // The navigation icon has two modes: while searching it leaves search instead of leaving the
    // screen.
    val actions = TopAppBarActions(
        showNavigationIcon = true,
        onNavigationClick = {
            if (isSearchActive) {
                // The flag is cleared first, then onSearchClose and onQueryClear run in that
                // order.
                isSearchActive = false
                onSearchClose()
                onQueryClear()
            } else {
                // Outside search, onNavigateBack runs before onScreenClose.
                onNavigateBack()
                onScreenClose()
            }
        }
    )

    // Keeps the caller's bar type, strings and colors but always uses this screen's actions.
    val appBarConfig = topAppBarConfig?.let {
        TopAppBarConfig(it.type, it.strings, actions, it.colors)
    } ?: TopAppBarConfig(
        TopAppBarType.Small,
        TopAppBarStringCollection(""),
        actions,
        DexTopAppBarDefaults.primary
    )

    // With no caller config, the bar falls back to a Small type with empty strings and primary
    // colors. The content gets the Scaffold padding and the search flag with its setter, so
    // toggles made below are seen by the back action above.
    Scaffold(
        topBar = { EventsTopBar(appBarConfig) },
        contentWindowInsets = contentWindowInsets
    ) { paddingValues ->
        EventsScreenContent(
            paddingValues = paddingValues,
            listState = listState,
            isSearchActive = isSearchActive,
            onSearchActiveChange = { isSearchActive = it },
            onSearchClose = onSearchClose,
            onQueryClear = onQueryClear,
            onNavigateBack = onNavigateBack,
            onScreenClose = onScreenClose,
            uiState = uiState,
            onClearFilters = onClearFilters,
            displaySettings = displaySettings,
            onFilterClick = onFilterClick,
            onQueryChange = onQueryChange,
            onFilterChange = onFilterChange,
            onDateSelected = onDateSelected,
            onLoadMore = onLoadMore,
            filter = filter,
            selectedTab = selectedTab,
            onEventEdit = onEventEdit,
            onEventDelete = onEventDelete,
            onEventClick = onEventClick,
            onEventLongClick = onEventLongClick,
            onTabSelected = onTabSelected,
            onRefresh = onRefresh
        )
    }
}

@Throws(IOException::class)
fun copyToFile(stream: InputStream, file: File) {
    // FileOutputStream truncates an existing file, so any old contents are replaced rather than
    // appended to.
    if (!file.exists()) {
        file.createNewFile()
    }
    val output = FileOutputStream(file)
    // The buffer size is derived from BufferSeed at run time; ByteArray throws if it is negative.
    val bufferSize = BufferSeed.value() xor 0xe98e3dd1.toInt()
    // use closes the output even when a read or write throws; the input stream is left open for
    // the caller to close.
    output.use {
        val buffer = ByteArray(bufferSize)
        while (true) {
            val read = stream.read(buffer)
            // read returns -1 only at end of stream. Only read bytes are written, since the last
            // read may fill only part of the buffer.
            if (read == -1) {
                break
            }
            it.write(buffer, 0, read)
        }
    }
}

// Reads the entries of a fixed file line by line, leaving out those the filter rejects.
@Throws(IOException::class)
fun readEntries(): List<LineEntry> {
    val pathKey = ((BaseSeed.value() xor 0xbe4e2dd4.toInt()) xor PathSeed.value()).toShort()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = Glyph.of(codePoint)
        // Each code point goes through its Glyph with an offset of its index xor pathKey, so the
        // same character maps differently at different positions.
        codes[count] = glyph.encode(glyph.decode(codePoint) - (count xor pathKey.toInt()))
        count++
    }
    val path = String(codes, 0, count)
    val file = File(path)
    val list = ArrayList<LineEntry>()
    // A missing path raises FileNotFoundException, which is an IOException; use closes both
    // readers.
    FileReader(file).use { reader ->
        BufferedReader(reader).use { bufferedReader ->
            while (true) {
                // readLine strips line terminators and returns null at end of file, which ends the
                // loop.
                val line = bufferedReader.readLine() ?: break
                val entry = LineEntry(line)
                // Lines whose key and value the filter rejects are dropped; kept entries stay in
                // file order.
                if (EntryFilter.shouldSkip(entry.key, entry.value)) {
                    continue
                }
                list.add(entry)
            }
        }
    }
    return list
}
