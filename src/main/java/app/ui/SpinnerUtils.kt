/*
 * Gathers static entry points that hand their arguments to `dispatch` with a fixed integer id and
 * cast whatever comes back to the caller's type, along with one composable that shows a large
 * spinner. `dispatch` picks a branch from the id modulo a key read at run time, so which branch an
 * id reaches cannot be read from the id alone. The branches do five jobs: write an Int or Long
 * into a sink's buffer after a state check, wrap a Future into a `FutureSource` passed to
 * `AssemblyHooks.onAssembly`, page an iterable, or assemble a `ProtectedRecord` from eleven
 * rebuilt texts. An unmatched remainder yields null, and the non-null casts in the callers then
 * fail.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

object SpinnerUtils {
    /**
     * Passes the sink first and the value second, which is the order the Int-writing branch reads
     * from `args`; the `ByteSink2` cast throws if the selected branch returns null.
     */
    @JvmStatic
    fun commitInt(
        sink: RealSink,
        int: Int,
    ): ByteSink2 = dispatch(220436, sink, int) as ByteSink2

    /**
     * Same shape as `commitInt`, but the value is boxed as a Long, so only a branch that casts
     * `args[1]` to Long accepts it.
     */
    @JvmStatic
    fun commitLong(
        sink: RealSink,
        long: Long,
    ): ByteSink2 = dispatch(159203, sink, long) as ByteSink2

    @JvmStatic
    @Composable
    fun SpinnerScreen(
        modifier: Modifier = Modifier,
    ) {
        // Fills the space it is given and centres its only child on both axes, so the spinner sits
        // in the middle of the screen over the secondary background colour.
        Column(
            modifier =
                modifier
                    .fillMaxSize()
                    .background(DexPolarisUITheme.colorScheme.backgroundSecondary),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DexSpinner(
                size = SpinnerSize.Large,
            )
        }
    }

    /**
     * Sends no arguments, so only a branch that never indexes `args` can serve it; the record
     * branch reads nothing from `args`, while every other branch would fail with an index error.
     */
    @JvmStatic
    fun buildRecord(): ProtectedRecord = dispatch(134713) as ProtectedRecord

    /**
     * The paging branch casts only `args[0]`; the element type is not checked here.
     */
    @JvmStatic
    fun toPageSequence(iterable: Iterable<*>): Page<*> = dispatch(195942, iterable) as Page<*>

    /**
     * Argument order is future, timeout, unit, matching the casts in the branch that builds a
     * `FutureSource`.
     */
    @JvmStatic
    fun awaitFuture(
        future: Future<*>,
        long: Long,
        timeUnit: TimeUnit,
    ): ActionConfig = dispatch(244921, future, long, timeUnit) as ActionConfig

    /**
     * `Integer.reverse` mirrors the 32 bits, for example 1 becomes `Int.MIN_VALUE`. Because
     * reversal is one-to-one, exactly one `i` makes this true for a given hash.
     */
    @JvmStatic
    fun isReverseHash(i: Int): Boolean = Integer.reverse(i) == GlucoseConstants2.reverseSeed.hashCode()

    /**
     * Counts how many unsigned right shifts it takes to reach zero. The shift amount is read again
     * on every pass, so it can differ between passes. The do-while loop means a zero input still
     * counts 1. Example: if the amount works out to 8 each time, 0x1234 becomes 0x12 and then 0,
     * which gives 2. `ushr` fills with zeros, so negative inputs also shrink toward zero.
     */
    @JvmStatic
    fun countShifts(l: Long): Int {
        var rem = l
        var bits = 0
        do {
            val key = RandomSource.nextInt3()
            val mask = 0x6bb39473 xor 0xd5fdd83d.toInt()
            rem = rem ushr (mask xor key)
            bits = bits.inc()
        } while (rem != 0L)
        return bits
    }

    // The branch is picked from the id modulo a key that is read at run time.
    @JvmStatic
    fun dispatch(uid: Int, vararg args: Any?): Any? = when (uid % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        // `%` keeps the sign of the dividend, so a negative id or key gives a negative remainder,
        // which lands in `else`.
        1 -> {
            // Each cast throws `ClassCastException` if a caller passes the arguments in another
            // order.
            val future = args[0] as Future<*>
            val timeout = args[1] as Long
            val unit = args[2] as TimeUnit
            val futureKey = RandomSource.nextInt3()
            // The key is truncated to a Short before use. Each code point's value is then raised
            // by twice this shift plus its index; with a shift of 3, the value at index 2 grows by
            // 8.
            val futureShift = (futureKey xor 0x6355).toShort()
            // Texts are rebuilt code point by code point from their stored form.
            val futureCodes = IntArray("".length)
            val futureReader = CodePointReader("")
            var futureCount = 0
            while (futureReader.hasNext()) {
                val codePoint = futureReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                futureCodes[futureCount] = codec.fromValue(futureShift + futureShift + futureCount + codec.toValue(codePoint))
                futureCount++
            }
            // The future and the unit are checked for null before construction; the timeout is a
            // primitive Long and needs no check.
            ConstantHolder3.requireNonNull(future, String(futureCodes, 0, futureCount))
            val unitFirst = (ConstantsB.value() xor 0x3102).toShort()
            val unitKey = ConstantsB.value()
            ConstantHolder3.requireNonNull(unit, ArgumentText.decode("", unitFirst, (unitKey xor 0x48c7).toShort()))
            // The return value of `onAssembly` becomes the branch result, and `awaitFuture` casts
            // it to `ActionConfig`.
            AssemblyHooks.onAssembly(FutureSource(future, timeout, unit))
        }

        5 -> {
            val sink = args[0] as RealSink
            val value = args[1] as Long
            // A set flag stops the call before anything is written, so the buffer is left
            // untouched when it throws.
            if (sink.flag) {
                val first = (SeedHolder.seedKey() xor 0x4cd3).toShort()
                val key = SeedHolder.seedKey()
                val message = StateText.decode("", first, (key xor 0x63b6).toShort())
                throw IllegalStateException(message)
            }
            // The value is written to the buffer first, and then `toSink()` is called; its result
            // is what the branch returns.
            sink.buffer.writeLong(value)
            sink.toSink()
        }

        6 -> {
            val iterable = args[0] as Iterable<*>
            // The two sizes come from separate calls to `value()`, so they need not be equal.
            val firstSize = ObservableSource6.value()
            val secondSize = ObservableSource6.value()
            Pages.fromIterable(iterable).pageOf(Functions.value(), firstSize, secondSize, false)
        }

        7 -> {
            val tenthKey = PcgRandom.getSeedInt()
            val tenthOffset = (tenthKey xor 0x7083).toShort()
            val tenthStepKey = PcgRandom.getSeedInt()
            val tenthStep = (tenthStepKey xor 0x3e75).toShort()
            val tenthCodes = IntArray("".length)
            val tenthReader = CodePointReader("")
            var tenthCount = 0
            while (tenthReader.hasNext()) {
                val codePoint = tenthReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Here the per-index shift is `index * step` xored with the offset, rather than a
                // plain sum.
                tenthCodes[tenthCount] = codec.fromValue(((tenthCount * tenthStep) xor tenthOffset.toInt()) + codec.toValue(codePoint))
                tenthCount++
            }
            val tenth = String(tenthCodes, 0, tenthCount)

            // This text is rebuilt from a single key, unlike most of the others, which take two.
            val eleventh = RecordKeyText.decode("", (SeededRandom2.nextSecureInt() xor 0x20c7).toShort())

            val firstKey = (HashConstants.getHash() xor 0x2a12).toShort()
            val firstSeed = HashConstants.getHash()
            val first = RecordLabelText.decode("", firstKey, (firstSeed xor 0x2a4b).toShort())

            val secondBase = (SeedHolder.seedKey() xor 0x4ed9).toShort()
            val secondOffset = (SeedHolder.seedKey() xor 0x148e).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondCount = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each value is lowered by the base plus its index and then raised by the offset;
                // the `third` loop below applies the opposite signs.
                val shifted = codec.toValue(codePoint) - (secondBase + secondCount)
                secondCodes[secondCount] = codec.fromValue(shifted + secondOffset)
                secondCount++
            }
            val second = String(secondCodes, 0, secondCount)

            val thirdBase = (SeededRandom2.nextSecureInt() xor 0xd73).toShort()
            val thirdOffset = (SeededRandom2.nextSecureInt() xor 0x7152).toShort()
            val thirdCodes = IntArray("".length)
            val thirdReader = CodePointReader("")
            var thirdCount = 0
            while (thirdReader.hasNext()) {
                val codePoint = thirdReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val shifted = thirdBase + thirdCount + codec.toValue(codePoint)
                thirdCodes[thirdCount] = codec.fromValue(shifted - thirdOffset)
                thirdCount++
            }
            val third = String(thirdCodes, 0, thirdCount)

            val fourthBase = (ConstantsB.value() xor 0x3b4f).toShort()
            val fourthCodes = IntArray("".length)
            val fourthReader = CodePointReader("")
            var fourthCount = 0
            while (fourthReader.hasNext()) {
                val codePoint = fourthReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The base counts twice here and three times in the `fifth` loop, each time plus
                // the index.
                fourthCodes[fourthCount] = codec.fromValue(codec.toValue(codePoint) - (fourthBase + fourthBase + fourthCount))
                fourthCount++
            }
            val fourth = String(fourthCodes, 0, fourthCount)

            val fifthBase = (MersenneTwister.nextInt() xor 0x7b94).toShort()
            val fifthCodes = IntArray("".length)
            val fifthReader = CodePointReader("")
            var fifthCount = 0
            while (fifthReader.hasNext()) {
                val codePoint = fifthReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                fifthCodes[fifthCount] = codec.fromValue(codec.toValue(codePoint) - (fifthBase + fifthBase + fifthBase + fifthCount))
                fifthCount++
            }
            val fifth = String(fifthCodes, 0, fifthCount)

            val sixthSeed = SeededRandom2.nextSecureInt()
            val sixth = RecordValueText.decode("", (sixthSeed xor 0x54fd).toShort(), (SeededRandom2.nextSecureInt() xor 0x7089).toShort())

            val seventhSeed = ConstantsB.value()
            val seventh = RecordNameText.decode("", (seventhSeed xor 0xc87).toShort())

            val eighthBase = (HashConstants.getHash() xor 0x7bd4).toShort()
            val eighthCodes = IntArray("".length)
            val eighthReader = CodePointReader("")
            var eighthCount = 0
            while (eighthReader.hasNext()) {
                val codePoint = eighthReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The same thrice-the-base shift as `fifth`, but added instead of subtracted.
                eighthCodes[eighthCount] = codec.fromValue(eighthBase + eighthBase + eighthBase + eighthCount + codec.toValue(codePoint))
                eighthCount++
            }
            val eighth = String(eighthCodes, 0, eighthCount)

            val ninthSeed = RandomSource.nextInt3()
            val ninth = RecordTagText.decode("", (ninthSeed xor 0x5529).toShort())

            // `tenth` and `eleventh` are built first but passed last, so reordering the blocks
            // above does not change which field gets which text; changing this argument list does.
            ProtectedRecord(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh)
        }

        8 -> {
            val sink = args[0] as RealSink
            val value = args[1] as Int
            if (sink.flag) {
                // Same guard as the Long branch, with its message rebuilt from keys read from
                // `SeedRandom`.
                val first = (SeedRandom.nextInt() xor 0xffffde13.toInt()).toShort()
                val key = SeedRandom.nextInt()
                val message = SinkStateText.decode("", first, (key xor 0x25d7.inv()).toShort())
                throw IllegalStateException(message)
            }
            // As with the Long branch, the write comes before `toSink()`, and that call's result
            // is the branch value.
            sink.buffer.writeInt(value)
            sink.toSink()
        }

        else -> null
    }
}
