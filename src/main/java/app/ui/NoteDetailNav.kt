/*
 * Holds unrelated top-level helpers plus the Compose wiring for the note detail screen.
 * decodeString rebuilds text through a per-position transform, and isLocalSocketReachable,
 * createStateHolder and sendCloudRequest use it, each deriving its shift from a seed read combined
 * with a constant. checkTerminated settles when a drain loop stops and which terminal event the
 * observer gets. NoteDetailScreen obtains its view model from Koin, loads the note when the event
 * id changes, and routes the content's callbacks into view model calls.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.CloudRequest
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import java.io.BufferedInputStream
import java.net.InetAddress
import java.net.Socket
import org.koin.androidx.compose.koinViewModel

// Rebuilds an encoded string code point by code point, shifting each code by the given transform.
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 units, which is never fewer than the code point count, so it
    // cannot overflow; index keeps the real count, and only that many codes are turned into the
    // string, so a surrogate pair of two units yields one entry.
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = GlyphCodec.of(ch)
        // The codec chosen for this character turns it into an integer code, the transform shifts
        // that code using the position, and the same codec turns the result back into a code
        // point.
        codes[index] = codec.fromCode(transform(codec.toCode(ch), index))
        index++
    }
    return String(codes, 0, index)
}

/**
 * Applies the app theme around empty content, so it renders nothing of its own.
 */
@Composable
fun ComposeDefaultsPlaceholder() {
    DexPolarisUITheme {
    }
}

/**
 * Stores the float's IEEE bits little-endian, lowest byte first; 1.0f (bits 0x3F800000) becomes 00
 * 00 80 3F. The caller must leave offset+3 inside the array, or an index exception is thrown.
 */
fun writeFloatBytes(bytes: ByteArray, offset: Int, value: Float) {
    val bits = java.lang.Float.floatToIntBits(value)
    bytes[offset] = (bits and 0xFF).toByte()
    bytes[offset + 1] = ((bits shr 8) and 0xFF).toByte()
    bytes[offset + 2] = ((bits shr 16) and 0xFF).toByte()
    bytes[offset + 3] = ((bits shr 24) and 0xFF).toByte()
}

// Sends a probe to a local port and reports whether the reply contains the expected marker.
fun isLocalSocketReachable(port: Int): Boolean {
    // Stays false unless the marker is found, because every exception, such as a refused
    // connection or a timeout, is swallowed below.
    var result = false
    try {
        Socket(InetAddress.getLocalHost(), port).use { socket ->
            socket.soTimeout = 10
            val buffer = ByteArray(6144)
            val output = socket.getOutputStream()
            val input = BufferedInputStream(socket.getInputStream())
            val firstSeed = BaseSeed.current()
            val secondSeed = BaseSeed.current()
            val request = RequestCipher.decode(
                "",
                (firstSeed xor 0x20cc).toShort(),
                (secondSeed xor 0x62ee).toShort(),
            )
            output.write(request.toByteArray())
            output.flush()
            // Only one read is made, so only the first chunk, at most 6144 bytes, is searched; a
            // return of -1 makes the String constructor throw, which also ends in false.
            val read = input.read(buffer)
            val response = String(buffer, 0, read)
            val indexShift = (MarkerSeed.current() xor 0x64b8).toShort().toInt()
            val offset = (MarkerSeed.current() xor 0x54ed).toShort().toInt()
            // Each character's code is lowered by indexShift plus its position and then raised by
            // offset.
            val expected = decodeString("") { code, index -> code - (indexShift + index) + offset }
            if (response.contains(expected)) {
                result = true
            }
        }
    } catch (e: Exception) {
    }
    return result
}

fun NavGraphBuilder.turnOnNotificationsDestination(onDone: () -> Unit) {
    // Registers the destination under the type-safe TurnOnNotifications route and hands onDone to
    // the screen.
    composable<NotificationRoute.TurnOnNotifications> {
        TurnOnNotificationsScreen(onDone)
    }
}

// Decides whether draining has to stop, delivering the terminal event to the observer when it does.
fun checkTerminated(
    done: Boolean,
    empty: Boolean,
    observer: DrainObserver,
    delayError: Boolean,
    queue: DrainQueue,
    state: DrainState,
): Boolean {
    // Cancellation is checked first: queued items are dropped and no terminal event is sent.
    if (state.cancelled()) {
        queue.clear()
        return true
    }
    if (!done) {
        return false
    }
    // With delayError, a stored error waits until every queued item has been drained, so a
    // non-empty queue keeps draining.
    if (delayError) {
        if (!empty) {
            return false
        }
        val error = state.error()
        if (error != null) {
            observer.onError(error)
        } else {
            observer.onComplete()
        }
        return true
    }
    // Without delayError, an error discards remaining items and is signalled at once; done with no
    // error and a non-empty queue returns false, so draining continues.
    val error = state.error()
    if (error != null) {
        queue.clear()
        observer.onError(error)
        return true
    }
    if (empty) {
        observer.onComplete()
        return true
    }
    return false
}

fun installUncaughtExceptionHandler() {
    val handler = Thread.UncaughtExceptionHandler { thread, error ->
        CrashHandler.handleUncaughtException(thread, error)
    }
    Thread.setDefaultUncaughtExceptionHandler(handler)
    // The current thread's own handler is consulted before the default one, so setting both routes
    // this thread's crashes to CrashHandler too.
    Thread.currentThread().uncaughtExceptionHandler = handler
}

fun createStateHolder(
    source: EventStream,
    other: TriggerSource,
): StreamResult {
    val otherShift = (MessageSeed.current() xor 0x2783).toShort().toInt()
    // other is checked before source, and each message is built even when the value is non-null.
    NullChecks.requireNonNull(other, decodeString("") { code, index -> code - (otherShift + otherShift + index) })
    val sourceShift = (LabelSeed.current() xor 0x3336).toShort().toInt()
    NullChecks.requireNonNull(source, decodeString("") { code, index -> code - (sourceShift * 3 + index) })
    // The source is buffered with a capacity of 16, chained to the adapted trigger, then passed
    // through the assembly hook.
    return AssemblyHooks.onAssembly(BufferedStream(source, 16).then(SourceAdapter(other)))
}

suspend fun sendCloudRequest(
    service: ICloudService,
    endpoint: String,
): ByteArray? {
    val logger: IDeveloperLogger = InjectedValues.get(IDeveloperLogger::class)
    val request = CloudRequest(CloudRequestOptions(), endpoint)
    val result = service.cloudRequest(request)
    val tagShift = (TagSeed.current() xor 0x752b).toShort().toInt()
    val tag = decodeString("") { code, index ->
        code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (tagShift + index))
    }
    // A null return means either a failure or a success whose value was null; a non-string success
    // value would fail the String cast.
    return when (result) {
        is Result.Success -> {
            val firstSeed = MessageSeed.current()
            val secondSeed = MessageSeed.current()
            logger.d(
                tag,
                MessageCipher.decode("", (firstSeed xor 0x3e49).toShort(), (secondSeed xor 0x55c6).toShort()),
            )
            val resultValue = result.resultValue as String?
            resultValue?.toByteArray(Charsets.UTF_8)
        }
        is Result.Failure -> {
            val reason = result.reason
            val prefixShift = (BaseSeed.current() xor 0x4019).toShort().toInt()
            logger.e(tag, decodeString("") { code, index -> code - (prefixShift + index) } + reason)
            null
        }
    }
}

@Composable
fun NoteDetailScreen(
    modifier: Modifier = Modifier,
    controller: NavHostController,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    config: TopAppBarConfig? = null,
    onBack: () -> Unit,
    onNoteDeleted: (String) -> Unit,
    onDismiss: () -> Unit,
    onEditNote: (String) -> Unit,
    onShowMessage: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onNavigate: (String) -> Unit,
) {
    val viewModel = koinViewModel<NoteDetailViewModel>()
    val eventsContentStringCollection = viewModel.eventsContentStringCollection
    val enhancedEventsFeatureFlags = viewModel.appCoEventConfig.enhancedEventsFeatureFlags
    // Reading uiState.value below makes this composable recompose on each new state while the
    // lifecycle collects.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val isG7 = viewModel.isG7
    // Keyed on eventId, so loadNote runs again only when the id changes, not on every
    // recomposition.
    LaunchedEffect(viewModel.eventId) {
        viewModel.loadNote()
    }
    // Arguments are positional, so their order must match NoteDetailContent's parameters.
    NoteDetailContent(
        modifier,
        insets,
        config,
        eventsContentStringCollection,
        enhancedEventsFeatureFlags,
        isG7,
        onBack,
        { viewModel.deleteNote(onShowMessage, onNoteDeleted) },
        { viewModel.dismissDeleteDialog() },
        { viewModel.editNote(controller, eventsContentStringCollection, onEditNote, onNavigate) },
        onDismiss,
        uiState.value,
        onShowMessage,
        onOpenLink,
    )
}
