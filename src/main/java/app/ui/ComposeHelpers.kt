/*
 * Gathers small helpers for a Compose UI layer: thin wrappers around stream, timer, array and
 * sorting utilities, a buffered read routine, and composables for an events screen, a progress box
 * and a platform connection row. Several functions build error or tag text by running character
 * data through CharScanner and CodePointCodec with a key derived from a salt value, in the same
 * way decodeString does. The composables read their data from a view model, a dependency scope or
 * the composition context and pass it to DexPolarisUI widgets, while updateTag writes the shared
 * TagStore.tag.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.viewbinding.ViewBindings
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.BadgeVariant
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexProgressIndicator
import com.fendaria.appco.dexpolarisui.widget.models.BadgeData
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

/**
 * Reads up to byteCount bytes from source into sink and returns the number read, or -1 when the
 * buffer is empty and upstream reports its end. Example: a request for 100 bytes with 30 bytes
 * buffered skips the refill and reads 30.
 */
fun readBuffered(source: BufferedInput, sink: SegmentBuffer, byteCount: Long): Long {
    if (byteCount < 0L) {
        // Builds the error message from an encoded prefix.
        val builder = StringBuilder()
        // Position n is shifted back by (n * stepKey + argumentKey) xor a KeyTable entry, with the
        // entry chosen by n cycling through the table.
        val argumentKey = (ArgumentSalt.value() xor -30080).toShort()
        val stepKey = (ArgumentSalt.value() xor -6126).toShort()
        val codes = IntArray("".length)
        val scanner = CharScanner("")
        var count = 0
        while (scanner.hasNext()) {
            val c = scanner.next()
            val codec = CodePointCodec.of(c)
            val base = codec.decode(c)
            val tableKey = KeyTable.values[count % KeyTable.values.size]
            val mixed = count * stepKey + argumentKey
            codes[count] = codec.encode(base - (mixed xor tableKey.toInt()))
            count++
        }
        // The rejected byteCount is appended after the decoded prefix.
        val message = builder.append(String(codes, 0, count)).append(byteCount).toString()
        throw IllegalArgumentException(message)
    }
    // This runs after the argument check, so a negative count throws IllegalArgumentException even
    // when the source is closed.
    if (source.closed) {
        val message = decodeString("", (StateSalt.value() xor 0x4475).toShort())
        throw IllegalStateException(message)
    }
    // The source is refilled only when its buffer is empty, with one request of 8192 bytes; a -1
    // from upstream returns before anything is written to sink.
    if (source.buffer.size == 0L) {
        val read = source.upstream.read(source.buffer, 8192L)
        if (read == -1L) return -1L
    }
    // The read never goes past what is already buffered, so a single call can return fewer bytes
    // than requested.
    val toRead = minOf(byteCount, source.buffer.size)
    return source.buffer.read(sink, toRead)
}

/**
 * Passes NoOpActions.emptyConsumer() to StreamFactory.generate as its third argument, alongside
 * the given initial state and generator.
 */
fun generate(initialState: Callable<*>, generator: StreamGenerator): EventStream =
    StreamFactory.generate(initialState, generator, NoOpActions.emptyConsumer())

// Shifts each code point back by the key plus its position.
fun decodeString(encoded: String, key: Short): String {
    val codes = IntArray(encoded.length)
    val scanner = CharScanner(encoded)
    var count = 0
    while (scanner.hasNext()) {
        val c = scanner.next()
        val codec = CodePointCodec.of(c)
        // Example: with key 3, the character at position 2 moves down by 5 code points.
        codes[count] = codec.encode(codec.decode(c) - (key + count))
        count++
    }
    return String(codes, 0, count)
}

/**
 * Looks up IAppCoEventConfig once, inside remember keyed on the dependency scope, so a new scope
 * triggers a fresh lookup. The config's string collection feeds both the top bar and the content,
 * and the content also receives the Scaffold's inner padding.
 */
@Composable
fun EventsScreen(onBack: () -> Unit) {
    val scope = currentDependencyScope()
    val eventConfig = remember<IAppCoEventConfig>(null, scope) {
        scope.get(IAppCoEventConfig::class, null)
    }
    val strings = eventConfig.eventsContentStringCollection
    Scaffold(
        topBar = { EventsTopBar(strings, onBack) },
        content = { padding -> EventsContent(strings, padding) },
    )
}

// Stores an encoded prefix followed by the current counter value.
fun updateTag(input: String) {
    val builder = StringBuilder()
    // The key is added twice, so position n shifts back by 2 * key + n.
    val key = (TagSalt.value() xor 0x2f42).toShort()
    val codes = IntArray("".length)
    val scanner = CharScanner("")
    var count = 0
    while (scanner.hasNext()) {
        val c = scanner.next()
        val codec = CodePointCodec.of(c)
        val base = codec.decode(c)
        codes[count] = codec.encode(base - (key + key + count))
        count++
    }
    // TagCounter is read at call time, and each call replaces the whole tag instead of appending
    // to it.
    TagStore.tag = builder.append(String(codes, 0, count)).append(TagCounter.value.toString()).toString()
}

/**
 * Returns a binding when the root view contains a ComposeView with the compose_view id; the root
 * itself is cast to FrameLayout. Otherwise it throws NullPointerException, with the missing view's
 * resource name appended to a decoded prefix.
 */
fun bindComposeContainer(view: View): ComposeContainerBinding {
    val id = R.id.compose_view
    val composeView: ComposeView? = ViewBindings.findChildViewById<ComposeView>(view, id)
    if (composeView != null) {
        return ComposeContainerBinding(view as FrameLayout, composeView)
    }
    val resourceName = view.resources.getResourceName(id)
    val key = (BindingSalt.value() xor 0x36ff).toShort()
    val codes = IntArray("".length)
    val scanner = CharScanner("")
    var count = 0
    while (scanner.hasNext()) {
        val c = scanner.next()
        val codec = CodePointCodec.of(c)
        val base = codec.decode(c)
        // The shift is three times the key plus the position.
        val shift = key + key + key
        codes[count] = codec.encode(base - (shift + count))
        count++
    }
    throw NullPointerException(String(codes, 0, count) + resourceName)
}

/**
 * Checks unit first and then scheduler with NullChecks, each using its own decoded message. Only
 * after both checks does it build a TimerCompletion and pass it through AssemblyHooks.onAssembly.
 */
fun timer(delay: Long, unit: TimeUnit?, scheduler: TaskScheduler?): Completion {
    val unitKey = (ArgumentSalt.value() xor -32195).toShort()
    val stepKey = (ArgumentSalt.value() xor -6973).toShort()
    val unitCodes = IntArray("".length)
    val unitScanner = CharScanner("")
    var unitCount = 0
    while (unitScanner.hasNext()) {
        val c = unitScanner.next()
        val codec = CodePointCodec.of(c)
        val base = codec.decode(c)
        val step = unitCount * stepKey
        unitCodes[unitCount] = codec.encode(base - (step xor unitKey.toInt()))
        unitCount++
    }
    NullChecks.requireNonNull(unit, String(unitCodes, 0, unitCount))
    val schedulerKey = (SchedulerSalt.value() xor 0x5919).toShort()
    val schedulerCodes = IntArray("".length)
    val schedulerScanner = CharScanner("")
    var schedulerCount = 0
    while (schedulerScanner.hasNext()) {
        val c = schedulerScanner.next()
        val codec = CodePointCodec.of(c)
        val base = codec.decode(c)
        // Unlike the other loops, this one adds (key xor position) to each code point rather than
        // subtracting a shift.
        val mixed = schedulerKey.toInt() xor schedulerCount
        schedulerCodes[schedulerCount] = codec.encode(mixed + base)
        schedulerCount++
    }
    NullChecks.requireNonNull(scheduler, String(schedulerCodes, 0, schedulerCount))
    return AssemblyHooks.onAssembly(TimerCompletion(delay, unit, scheduler))
}

/**
 * Passes the whole array from offset 0 to IntArrayOps.process, with EdgePosition.TAIL.
 */
fun processFromTail(values: IntArray, handler: IntArrayHandler) {
    IntArrayOps.process(values, 0, EdgePosition.TAIL, handler)
}

@Composable
fun ProgressIndicatorBox(modifier: Modifier = Modifier) {
    val progress by progressViewModel().state.collectAsState()
    // Multiplying before dividing avoids early truncation when the fields are integers: 3 of 8
    // gives 300 / 8 = 37.
    val percentage = progress.current * 100 / progress.total
    // The formatted percentage becomes the box's content description, so accessibility services
    // announce it.
    val description = stringResource(R.string.progress_percentage, percentage)
    Box(
        modifier = modifier
            .padding(
                start = DexPolarisUITheme.spacing.xxLarge,
                top = DexPolarisUITheme.spacing.small,
                end = DexPolarisUITheme.spacing.xxLarge,
            )
            .semantics { contentDescription = description },
    ) {
        DexProgressIndicator(
            progress.current,
            progress.total,
            false,
            testTag = TextDecoder.decode("", (IndicatorSalt.value() xor 0x4631).toShort()),
        )
    }
}

/**
 * Active connections show their creation time and ignore clicks. Every other state shows a chevron
 * with an important badge of 1 and forwards clicks to onClick.
 */
@Composable
fun PlatformConnectionItem(connection: PlatformConnection, onClick: () -> Unit) {
    // Only connections that are not active can be opened.
    val isInactive = connection.state != ConnectionState.ACTIVE
    // Active rows get a no-op lambda, so DexList always receives a click handler.
    val clickAction: () -> Unit = if (isInactive) onClick else { {} }
    val name = connection.name
    val context = LocalContext.current
    val status = when (connection.state) {
        ConnectionState.ACTIVE -> {
            val createdTime = parseCalculatedTime(connection.createdAt)
            // When createdAt cannot be parsed, the active-since text is built with a blank time.
            val since = if (createdTime != null) {
                TimeDisplay.formatEpochTime(
                    context,
                    createdTime.epochTime,
                    stringResource(R.string.date_format),
                    stringResource(R.string.time_format),
                )
            } else {
                ""
            }
            stringResource(R.string.connection_active_since, since)
        }
        ConnectionState.ERROR -> stringResource(R.string.connection_error)
        ConnectionState.INACTIVE -> stringResource(R.string.connection_inactive)
        ConnectionState.IN_PROGRESS -> stringResource(R.string.connection_in_progress)
    }
    val startData = StartListData.DefaultStartList(name, status)
    // The chevron and badge appear exactly when the row is clickable, matching isInactive above.
    val endData = if (isInactive) {
        EndListData.ChevronDefault(
            chevronDirection = ChevronDirection.RIGHT,
            badgeData = BadgeData(1, BadgeVariant.IMPORTANT),
        )
    } else {
        EndListData.Empty()
    }
    DexList(
        startListData = startData,
        endListData = endData,
        onClick = clickAction,
    )
}

/**
 * Passes x, the INCREASING direction and every yList array to ArraySorting.sortInPlace.
 */
fun sortInPlace(x: DoubleArray, vararg yList: DoubleArray) {
    ArraySorting.sortInPlace(x, SortDirection.INCREASING, *yList)
}
