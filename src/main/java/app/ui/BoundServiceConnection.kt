/*
 * Routes service bind and unbind callbacks onto the looper thread of the handler held by a shared
 * BindingState, and lets later tasks ask whether this instance is still the active connection.
 * When a callback arrives on another thread, a class and method are resolved by reflection from
 * decoded names and invoked on the handler with the task as the only argument. The companion holds
 * mutable static seeds and state slots, byte-source reading helpers, a code-point shifting
 * decoder, a null-checked stream factory, two Compose layouts, and a group of string helpers that
 * return their input.
 */
package app.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Callable

/**
 * Each callback task is built with this instance, so it can compare itself with state.connection
 * through isCurrentConnection before acting.
 */
open class BoundServiceConnection(
    @JvmField val state: BindingState,
) : ServiceConnection {
    /**
     * Keeps callback work on the handler's looper thread, which preserves ordering with other work
     * already run there.
     */
    private fun runOnLooperThread(runnable: Runnable) {
        // If the caller is already on the looper thread, the task runs at once and synchronously,
        // with no reflection.
        if (Thread.currentThread() == state.handler.looper.thread) {
            runnable.run()
        } else {
            val handler = state.handler
            // The handler class, parameter type and method are resolved again on every off-thread
            // call, because nothing caches them.
            val handlerClass = Class.forName(
                ClassNameDecoder.decode("", (HandlerSeed.value() xor 0x6502).toShort()),
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(TypeNameDecoder.decode("", (TypeSeed.value() xor 0x6661).toShort())),
            )
            // The runnable is the single argument, matching the one parameter type resolved above.
            val arguments = arrayOf<Any>(runnable)
            val method = handlerClass.getMethod(
                ServiceHandler.decodeName(
                    "",
                    (MethodSeed.value() xor 0x7e95).toShort(),
                    (MethodSeed.value() xor 0x589a).toShort(),
                ),
                *parameterTypes,
            )

            try {
                // Accessibility is set before the call so the reflective invoke does not fail on
                // access checks.
                method.isAccessible = true
                method.invoke(handler, *arguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the real exception from inside the invoked method instead of the
                // reflection wrapper; a wrapper with no cause ends in a NullPointerException from
                // the non-null assertion.
                throw e.cause!!
            }
        }
    }

    override fun onServiceConnected(
        name: ComponentName,
        binder: IBinder,
    ) {
        // The component name and binder are captured in the task, so they are only used once the
        // task runs on the looper thread.
        this.runOnLooperThread(ServiceConnectedTask(this, name, binder))
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Disconnection takes the same thread route as connection, so the two callbacks run on one
        // thread in arrival order.
        this.runOnLooperThread(ConnectionResetTask(this, name))
    }

    /**
     * Returns true only when the state's connection is this exact instance (reference equality)
     * and the status is neither 0 nor 1. For example, status 2 with a matching connection gives
     * true, while status 0 or 1 gives false even for a match.
     */
    fun isCurrentConnection(msg: String): Boolean =
        if (state.connection === this &&
            (state.status != 0 && state.status != 1)
        ) {
            true
        } else {
            if (state.status != 0 && state.status != 1) {
                val msg2 = msg + "" + state.bindTarget + "" + state.connection + "" + this
            }

            false
        }

    companion object {
        /**
         * Every companion field is a public mutable static reachable from Java; the OpaqueState
         * slots start as null, and any code can reassign the numeric ones.
         */
        @JvmField
        var primarySeed: Long = 8443155186132538303L

        @JvmField
        var secondarySeed: Long = -7139995637533111443L

        @JvmField
        var primaryState: OpaqueState? = null

        @JvmField
        var mixSeed: Long = 5629876084736248016L

        @JvmField
        var secondaryState: OpaqueState? = null

        @JvmField
        var auxiliaryState: OpaqueState? = null

        @JvmField
        var scaleLimit: Int = 250

        @JvmField
        var pendingState: OpaqueState? = null

        @JvmField
        var streamSeed: Long = 4883307006032401862L

        @JvmField
        var sharedState: OpaqueState? = null

        @JvmField
        var goldenRatioDelta: Int = -1640531527

        @JvmField
        var shuffleSeed: Long = -1776795561228106469L

        @JvmField
        var saltSeed: Long = 7099834153347155363L

        @JvmField
        var unsetMarker: Int = -1

        @JvmField
        var backupState: OpaqueState? = null

        @JvmField
        var shiftStep: Int = 8

        @JvmField
        var fallbackState: OpaqueState? = null

        @JvmField
        var nonceSeed: Long = 4109457741734051389L

        @JvmField
        var roundCount: Int = 32

        @JvmField
        var tweakSeed: Long = 1909861009042253704L

        @JvmField
        var spareState: OpaqueState? = null

        /** Drains the upstream into the buffer and returns everything buffered. */
        @JvmStatic
        fun readByteArray(source: BufferedByteSource): ByteArray {
            // The whole upstream is drained into the buffer before reading, so the result also
            // holds any bytes that were already buffered.
            source.buffer.writeAll(source.upstream)
            return source.buffer.readByteArray()
        }

        /** Shifts every code point down by twice the key plus its position. */
        @JvmStatic
        fun decode(s: String, key: Short): String {
            // The output array is sized by UTF-16 length, which is never less than the code-point
            // count, so index stays in bounds and only the first index entries become the string.
            val codes = IntArray(s.length)
            val cursor = CodePointCursor(s)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                // The shift grows by one per position: with key 3, the first code point drops by 6
                // and the second by 7. key + key is computed as Int, so the Short key cannot
                // overflow.
                codes[index] = codec.fromCode(code - (key + key + index))
                index++
            }
            return String(codes, 0, index)
        }

        /** Reads up to [byteCount] bytes, refilling the buffer from upstream once if it is empty. */
        @JvmStatic
        fun read(source: BufferedByteSource, sink: ByteArray, offset: Int, byteCount: Int): Int {
            val size = sink.size.toLong()
            val count = byteCount.toLong()
            // Offset and count are validated against the sink before any bytes are read, so bad
            // arguments fail without consuming input.
            OffsetChecks.checkOffsetAndCount(size, offset.toLong(), count)
            // Upstream is asked for at most 8192 bytes, and only when the buffer is empty; -1 is
            // returned only when the buffer is empty and upstream reports end of stream.
            if (source.buffer.size == 0L && source.upstream.read(source.buffer, 8192L) == -1L) {
                return -1
            }
            // Reads the smaller of the requested count and the buffered size, so a call can return
            // fewer bytes than asked and never waits for more.
            val toRead = Math.min(count, source.buffer.size).toInt()
            return source.buffer.read(sink, offset, toRead)
        }

        @JvmStatic
        fun generate(
            callable: Callable<*>?,
            generator: StateGenerator?,
            disposer: StateDisposer?,
        ): GeneratedStream {
            // Builds the failure message for the callable check, mixing a key-table entry with a
            // position-based shift for each code point.
            val callableKey = (StreamSeed.value() xor 0x6cd4).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size]
                val shift = callableKey + callableKey + index
                codes[index] = codec.fromCode((tableKey.toInt() xor shift) + code)
                index++
            }
            // Arguments are checked in a fixed order, callable, then generator, then disposer, so
            // the first null one decides which message is raised.
            NullChecks.requireNonNull(callable, String(codes, 0, index))
            val generatorSeed = PrimarySeed.value()
            NullChecks.requireNonNull(
                generator,
                GeneratorMessages.decode("", (generatorSeed xor 0x350).toShort()),
            )
            val disposerKey = (DisposerSeed.value() xor 0x30c5).toShort()
            val disposerSeed = DisposerSeed.value()
            NullChecks.requireNonNull(
                disposer,
                DisposerMessages.decode("", disposerKey, (disposerSeed xor 0x3f8).toShort()),
            )
            // The stream is built only after all three checks pass and is passed through
            // AssemblyHooks.onAssembly, which may wrap or replace it.
            return AssemblyHooks.onAssembly(GeneratingStream(callable, generator, disposer))
        }

        @JvmStatic
        @Composable
        fun SectionHeader(
            modifier: Modifier = Modifier,
            content: HeaderContent,
        ) {
            // Stacks the title above the subtitle with medium theme spacing between them, aligned
            // to the start edge.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                val title = content.title()
                val titleStyle = DexPolarisUITheme.typography.title1.medium.textPrimary
                val titleKey = (TextSeed.value() xor -221).toShort()
                val titleCodes = IntArray("".length)
                val titleCursor = CodePointCursor("")
                var titleIndex = 0
                while (titleCursor.hasNext()) {
                    val codePoint = titleCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The title tag shift is the key plus the position only, unlike the subtitle
                    // tag below, which also mixes in a key-table entry and a scaled step.
                    titleCodes[titleIndex] = codec.fromCode(codec.toCode(codePoint) - (titleKey + titleIndex))
                    titleIndex++
                }
                // The title gets the primary title style; the subtitle below uses DexText's
                // default style.
                DexText(title, style = titleStyle, testTag = String(titleCodes, 0, titleIndex))

                val subtitle = content.subtitle()
                val subtitleKey = (TextSeed.value() xor -22697).toShort()
                val subtitleStep = (TextSeed.value() xor 0xffffc095.toInt()).toShort()
                val subtitleCodes = IntArray("".length)
                val subtitleCursor = CodePointCursor("")
                var subtitleIndex = 0
                while (subtitleCursor.hasNext()) {
                    val codePoint = subtitleCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    val tableKey = KeyTable.KEYS[subtitleIndex % KeyTable.KEYS.size]
                    val scaled = subtitleIndex * subtitleStep
                    // Each subtitle tag code point drops by the table key XORed with the position
                    // times the step plus the key.
                    subtitleCodes[subtitleIndex] = codec.fromCode(code - (tableKey.toInt() xor (scaled + subtitleKey)))
                    subtitleIndex++
                }
                DexText(subtitle, testTag = String(subtitleCodes, 0, subtitleIndex))
            }
        }

        /**
         * Applies the default transformer to the pipeline made from the source, so every caller
         * gets the same composition.
         */
        @JvmStatic
        fun toPipeline(source: PipelineSource?): Pipeline =
            Pipeline.from(source).compose(DefaultPipelineTransformer.instance())

        @JvmStatic
        @Composable
        fun InfoList() {
            // Renders the string-array resource as a numbered list with 24dp padding on both
            // sides.
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                val entries = stringArrayResource(R.array.info_entries)
                var number = 0
                for (entry in entries) {
                    // The counter is incremented before use, so numbering starts at 1: three
                    // entries are labelled 1, 2 and 3.
                    number++
                    NumberedEntries.NumberedEntry(number.toString(), entry)
                    // The 8dp spacer follows every entry, including the last one.
                    Spacer(Modifier.height(8.dp))
                }
            }
        }

        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun decodeString(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun lookup(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decryptString(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeSeed(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeClass(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeBlob(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun transform(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun textOf(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun suffixFor(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun stringOf(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decryptKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeValue(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeText(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeStr(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeName(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeMessage(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeLabel(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeDescription(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeAlt(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeAction(encoded: String, vararg keys: Any?): String = encoded
    }
}
