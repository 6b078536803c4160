/*
 * Keeps subscription callbacks keyed by option bundles in two parallel lists, matched with
 * MediaBrowserCompatUtils.areSameOptions, so putCallback and getCallback both scan the same
 * indices. The companion object holds independent static helpers: a Compose layout for the sync
 * screen and a progress ring coloured by scan state, a reflective read of a static field, a
 * back-stack pop for navigation, sink write helpers, a vector angle, an array resize and an
 * aggregate builder. None of the helpers share state with the callback lists.
 */
package app.ui

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.media.MediaBrowserCompatUtils
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.io.EOFException
import java.lang.reflect.Field

open class SyncStatusScreens {

    /**
     * Index i here belongs to optionsList[i]; putCallback appends to both lists together, so
     * through it alone the two lists stay the same length and aligned.
     */
    @JvmField
    val callbacks: MutableList<MediaSubscriptionCallback?> = ArrayList()

    @JvmField
    val optionsList: MutableList<Bundle?> = ArrayList()

    /**
     * Stores the callback for the given options, replacing the one registered
     * for equal options if there is one.
     */
    open fun putCallback(bundle: Bundle?, callback: MediaSubscriptionCallback?) {
        // Matching uses areSameOptions rather than Bundle identity, and the first match wins;
        // since an equal options set replaces its entry instead of appending, putCallback alone
        // never creates two entries for equal options.
        for (i in optionsList.indices) {
            if (MediaBrowserCompatUtils.areSameOptions(optionsList[i], bundle)) {
                // Replacing in place keeps both lists aligned; the previous callback is dropped,
                // and a null callback is stored as is.
                callbacks[i] = callback
                return
            }
        }
        callbacks.add(callback)
        optionsList.add(bundle)
    }

    /**
     * Emptiness is judged by callbacks alone, which is valid only while both lists stay in step.
     */
    open fun isEmpty(): Boolean {
        return callbacks.isEmpty()
    }

    /**
     * Returns the callback registered for options equal to [bundle], or null.
     */
    open fun getCallback(bundle: Bundle?): MediaSubscriptionCallback? {
        for (i in optionsList.indices) {
            if (MediaBrowserCompatUtils.areSameOptions(optionsList[i], bundle)) {
                return callbacks[i]
            }
        }
        // A null here cannot be told apart from a stored null callback.
        return null
    }

    companion object {
        @JvmField
        var primarySeed: Long = -6178010334400373240L

        @JvmField
        var secondarySeed: Long = 3293175281126227086L

        @JvmField
        var tertiarySeed: Long = 8443155186132538303L

        @JvmField
        var capacity: Int = 256

        @JvmField
        var shiftWidth: Int = 8

        @JvmField
        var limit: Int = 1020

        @JvmField
        var baseSeed: Long = 1107649250281456395L

        @JvmField
        var stride: Int = 8

        @JvmField
        var threshold: Int = 300

        @JvmField
        var mixSeed: Long = 3256684027868224024L

        @JvmField
        var offsetSeed: Long = -7098360935104053232L

        @JvmField
        var halfCapacity: Int = 128

        @JvmField
        var stepSeed: Long = 7288197941165002400L

        @JvmField
        var goldenRatioIncrement: Int = -1640531527

        @JvmStatic
        fun createDefaultSettings(): Settings {
            return SettingsFactory.create(DefaultSettings)
        }

        /**
         * Sync sequence layout.
         *
         * @param onRetry Callback handed to the action buttons for retrying
         * @param onPairNewPrime Callback handed to the action buttons for pairing
         */
        @JvmStatic
        @Composable
        fun SyncScreenContent(onRetry: () -> Unit, onPairNewPrime: () -> Unit) {
            // Only the top corners are rounded (24 dp start, 16 dp end); the bottom corners stay
            // square.
            Column(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = Dp(24F), topEnd = Dp(16F),
                        ),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Children stack top to bottom in call order inside 24 dp padding on every side.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dp(24F)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SpiralBackground()

                    // A Spacer with only padding takes 12 dp on each side, so this gap is 24 dp
                    // tall; the later 16 dp one gives 32 dp.
                    Spacer(modifier = Modifier.padding(Dp(12F)))

                    // Scan update area
                    ScanUpdateArea()

                    Spacer(modifier = Modifier.padding(Dp(12F)))

                    // Progress indicator
                    SyncProgressContainer()

                    Spacer(modifier = Modifier.padding(Dp(16F)))

                    // Action buttons
                    SyncActionButtonsContainer(
                        onRetry = onRetry,
                        onPairNewPrime = onPairNewPrime,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun StatusProgressIndicator(
            syncProgress: Float,
            state: ScanState,
        ) {
            // Indicator color for each scan state
            val color = when (state) {
                // Used as an expression without else, this when must cover every ScanState, so a
                // new state needs its own branch here.
                ScanState.SUCCESS,
                ScanState.SUCCESS_DOSE_FOUND,
                ScanState.SUCCESS_NO_DOSE_FOUND,
                    -> {
                    colorResource(ColorIds.statusActive)
                }

                // Interruption states and the failure states below resolve to the same alert
                // colour through separate branches.
                ScanState.INTERRUPTION,
                ScanState.INTERRUPTION_ON_SYNC_DOSES,
                    -> {
                    colorResource(ColorIds.statusAlert)
                }

                ScanState.FAILED_TO_READ_DOSES,
                ScanState.ALREADY_REGISTERED,
                    -> {
                    colorResource(ColorIds.statusAlert)
                }

                ScanState.SCANNING,
                ScanState.SCANNING_TO_SYNC_DOSES,
                    -> {
                    colorResource(ColorIds.statusActive)
                }

                // Only the searching states use the searching colour; scanning and success states
                // share the active colour.
                ScanState.SEARCHING,
                ScanState.SEARCHING_AFTER_PEN_DETECTED,
                    -> {
                    colorResource(ColorIds.statusSearching)
                }
            }

            // Decodes the obfuscated test tag
            val tagKey = (SeedTable.seed() xor 0x197F).toShort()
            // The array is sized to the source string's length, and String(tagChars, 0, tagLength)
            // later keeps only the slots the loop filled.
            val tagChars = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The subtracted amount grows with the index, 2 * tagKey + tagLength, so each
                // position is shifted differently; at index 3 it is 2 * tagKey + 3.
                tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagLength))
                tagLength++
            }

            // Progress is supplied as a lambda that derives the fraction from both state and raw
            // progress; the ring is 105 dp wide with a 10 dp stroke, drawn at 28% alpha over the
            // track colour.
            CircularProgressIndicator(
                progress = { SyncProgressFraction(syncState = state, syncProgress = syncProgress) },
                modifier = Modifier
                    .size(Dp(105F))
                    .setTagAndId(String(tagChars, 0, tagLength)),
                color = color.copy(alpha = 0.28f),
                strokeWidth = Dp(10F),
                trackColor = colorResource(ColorIds.progressTrack),
            )
        }

        /**
         * Reads a static field whose class and field names are stored obfuscated.
         * Returns null when the lookup fails.
         */
        @JvmStatic
        fun loadReflectedValue(): ReflectedValue? {
            // Same per-character scheme as the test tag, but the offset is classKey * 3 + index.
            val classKey = (SeedRegistry.seed() xor 0x1E6A).toShort()
            val classChars = IntArray("".length)
            val classReader = CodePointIterator("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey * 3 + classLength))
                classLength++
            }
            val className = String(classChars, 0, classLength)

            val fieldKeyFirst = -1573
            val fieldKeySecond = SeedProvider.seed() xor -0x518516A4
            val firstSeed = SeedSource.seed()
            val secondSeed = SeedSource.seed()
            val fieldName = StringDecoder.decode(
                "",
                (firstSeed xor fieldKeyFirst).toShort(),
                (secondSeed xor fieldKeySecond).toShort(),
            )

            var value: Any? = null
            // Any Throwable is swallowed, including a missing class or field and the
            // NullPointerException that get(null) throws for an instance field, so all of these
            // yield null.
            try {
                val type = Class.forName(className)
                val field: Field = if (0 != 0) {
                    type.getField(fieldName)
                } else {
                    // getDeclaredField sees fields declared on the class itself whatever their
                    // visibility, but not inherited ones; isAccessible then allows reading private
                    // ones.
                    type.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                value = field.get(null)
            } catch (e: Throwable) {
                // lookup failed, value stays null
            }
            // The cast sits outside the try, so a non-null value of another type throws
            // ClassCastException to the caller.
            return value as ReflectedValue?
        }

        /**
         * Pops the back stack up to and including the current destination.
         */
        @JvmStatic
        fun popUpToCurrentDestination(controller: NavHostController, builder: NavOptionsBuilder) {
            // With no current destination or no route, the builder is left unchanged and nothing
            // is popped.
            controller.currentDestination?.route?.let {
                // inclusive also removes the current destination, so the next navigation replaces
                // it on the back stack.
                builder.popUpTo(it) { inclusive = true }
            }
        }

        @JvmStatic
        fun writeBytes(sink: StreamSink, byteString: ByteSequence, offset: Int, byteCount: Int): OutputSink {
            // An open sink buffers the bytes and returns whatever emitCompleteSegments gives back;
            // a closed one writes nothing and throws IllegalStateException below.
            if (!sink.closed) {
                sink.buffer.write(byteString, offset, byteCount)
                return sink.emitCompleteSegments()
            }
            // Decodes the obfuscated message for a closed sink
            val messageKey = (SeedStore.seed() xor 0x41EE).toShort()
            val messageOffset = (SeedStore.seed() xor 0x7625).toShort()
            val messageChars = IntArray("".length)
            val messageReader = CodePointIterator("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                messageChars[messageLength] =
                    codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength) - messageOffset)
                messageLength++
            }
            throw IllegalStateException(String(messageChars, 0, messageLength))
        }

        /**
         * Angle between two vectors. Nearly parallel or anti-parallel vectors use
         * the cross product, where the arc cosine would lose accuracy.
         */
        @JvmStatic
        fun <T : FieldScalar<T>> angleBetween(first: FieldVector<T>, second: PlainVector): T {
            // The norm product is zero whenever either vector has zero norm, so that case throws
            // before any division.
            val normProduct = first.norm().multiply(second.norm())
            if (normProduct.real() == 0.0) {
                throw GeometryException(GeometryErrors.ZERO_NORM)
            }
            val dot = DotProduct.compute(first, second)
            // Example: norms 2 and 3 give normProduct 6 and limit 5.9994; a dot of 5.99 takes the
            // arc cosine, a dot of 5.9995 takes the cross-product path.
            val limit = normProduct.real() * 0.9999
            if (!(dot.real() < -limit) && !(dot.real() > limit)) {
                return dot.divide(normProduct).acos()
            }
            val cross = CrossProduct.compute(first, second)
            if (dot.real() >= 0.0) {
                // With a non-negative dot the angle lies in [0, π/2], which asin covers directly.
                return cross.norm().divide(normProduct).asin()
            }
            // For a negative dot the angle is π minus asin(|cross| / normProduct); subtracting π
            // and negating computes exactly that.
            return cross.norm().divide(normProduct).asin().subtract(Math.PI).negate()
        }

        @JvmStatic
        fun copyOf(source: IntArray, newLength: Int): IntArray {
            val copy = IntArray(newLength)
            // The count is the smaller length: size 5 to length 3 copies 3, size 5 to length 8
            // copies 5 and leaves three zeros; a negative length fails when the array is
            // allocated.
            System.arraycopy(source, 0, copy, 0, MathUtils.min(newLength, source.size))
            return copy
        }

        @JvmStatic
        fun aggregateOf(vararg parts: AggregatePart): Aggregate {
            // Both leading arguments are empty aggregates, so calling with no parts combines only
            // those two.
            return Aggregates.combine(Aggregate.empty(), Aggregate.empty(), *parts)
        }

        /**
         * Reads exactly [byteCount] bytes from [source] into the sink's buffer.
         */
        @JvmStatic
        @Throws(EOFException::class)
        fun writeFrom(sink: StreamSink, source: InputSource, byteCount: Long): OutputSink {
            var remaining = byteCount
            // A read may return fewer bytes than requested, so the loop subtracts the actual count
            // until byteCount is covered; a byteCount of zero or less skips the loop and returns
            // the sink untouched.
            while (remaining > 0L) {
                val read = source.read(sink.buffer, remaining)
                // Running out early throws, but bytes read in earlier passes stay buffered and may
                // already have been emitted.
                if (read == -1L) {
                    throw EOFException()
                }
                remaining -= read
                // Complete segments are emitted after every read instead of once at the end.
                sink.emitCompleteSegments()
            }
            // Unlike writeBytes, this returns the sink itself rather than the result of
            // emitCompleteSegments.
            return sink
        }
    }
}
