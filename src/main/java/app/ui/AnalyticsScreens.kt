/*
 * Groups independent helpers for an analytics UI: a theme wrapper, a lock-free counter
 * subtraction, an `AnalyticsConfig` builder, a navigation destination, a lifecycle hook, a
 * set-pruning routine, a two-source combine-latest stream and a little-endian double writer. The
 * object holds no fields of its own. Its functions read outside state only through
 * `SharedInstanceHolder` and the seed holders, at the moment each function is called.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.appco.dexanalytics.core.OverviewReportSettingsConfig
import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicLong

object AnalyticsScreens {

    /**
     * Returns true while `SharedInstanceHolder` holds no instance, judged at the moment of the
     * call.
     */
    fun isInstanceMissing(): Boolean = SharedInstanceHolder.instance == null

    @Composable
    fun ThemedContent() {
        // The theme receives an empty content block, so it wraps nothing.
        DexPolarisUITheme { }
    }

    // Subtracts a produced amount from a requested counter; MIN_VALUE and MAX_VALUE are sticky.
    fun subtractRequested(ns: AtomicLong, delta: Long): Long {
        // This is a compare-and-set loop that reads, computes and retries until no other thread
        // has changed the counter in between. For example, current 10 and delta 3 store and return
        // 7.
        var current: Long
        var updated: Long
        do {
            current = ns.get()
            if (current == Long.MIN_VALUE) return Long.MIN_VALUE
            if (current == Long.MAX_VALUE) return Long.MAX_VALUE
            updated = current - delta
            // For a negative result, the message ends with that negative number and goes to
            // `RxPlugins.onError` instead of being thrown. The counter is then clamped to zero, so
            // current 5 with delta 8 reports -3 and stores 0.
            if (updated < 0L) {
                // Decodes the error message prefix
                val key = (OverflowSeed.get() xor 0x18b9).toShort()
                val codePoints = IntArray("".length)
                val source = CodePointReader("")
                var index = 0
                while (source.hasNext()) {
                    val codePoint = source.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
                    index++
                }
                val message = StringBuilder().append(String(codePoints, 0, index)).append(updated).toString()
                RxPlugins.onError(IllegalStateException(message))
                updated = 0L
            }
        } while (!ns.compareAndSet(current, updated))
        return updated
    }

    /**
     * Overview reports are limited to three fixed groups of two, two and five report types unless
     * `isAllReports` is set. The startup alert is always off, the discrepancy dialog is always
     * forced off, and each event is logged through its `toString()` form.
     */
    fun createAnalyticsConfig(
        trendsFeatureFlags: TrendsFeatureFlags,
        graphDisplayOptions: GraphDisplayOptions,
        calculationsConfig: CalculationsConfig,
        unitsConfig: UnitsConfig,
        thresholds: GlucoseThresholds,
    ): AnalyticsConfig = AnalyticsConfig(
        analyticsStrings = AppStrings.getAnalyticsStrings(),
        trendsFeatureFlags = trendsFeatureFlags,
        getGraphDisplayOptions = graphDisplayOptions,
        calculationsConfig = calculationsConfig,
        unitsConfig = unitsConfig,
        glucoseThresholds = thresholds,
        overviewReportConfig = if (!trendsFeatureFlags.isAllReports) {
            OverviewReportSettingsConfig(
                kotlin.collections.listOf(ReportType.TIME_IN_RANGE, ReportType.SENSOR_USAGE),
                kotlin.collections.listOf(ReportType.GMI, ReportType.AVERAGE_GLUCOSE),
                kotlin.collections.listOf(
                    ReportType.AVERAGE_DAY,
                    ReportType.GLUCOSE_HISTORY,
                    ReportType.FASTING_GLUCOSE,
                    ReportType.GLUCOSE_VARIABILITY,
                    ReportType.POST_MEAL_GLUCOSE
                ),
            )
        } else {
            // In this case the config is built with its constructor defaults.
            OverviewReportSettingsConfig()
        },
        onTouristChart = GraphEventLogger::checkTranslation,
        enableAppStartupAlert = false,
        forceDisableCgmDiscrepancyDialog = true,
        onEventLog = { EventRepository.logEvent(it.toString()) },
    )

    fun addSensorInsertionHost(builder: NavGraphBuilder, onNavigateBack: () -> Unit, onNavigateToStart: () -> Unit) {
        // Registers the typed `NavRoutes.SensorInsertionHost` destination and passes both
        // callbacks through to the screen unchanged.
        builder.composable<NavRoutes.SensorInsertionHost> {
            SensorInsertionHostScreen(onNavigateBack = onNavigateBack, onNavigateToStart = onNavigateToStart)
        }
    }

    fun observeLifecycle(lifecycleOwner: LifecycleOwner, instance: ProvideServiceLocator) {
        // Creates a new observer on every call, so calling this twice on one owner registers two
        // observers.
        lifecycleOwner.lifecycle.addObserver(ServiceLocatorLifecycleObserver(instance))
    }

    // Collects elements whose xor with the value falls in either key range; removes them only for the expected counts.
    fun pruneMatchingKeys(set: MutableSet<Int>, value: Int) {
        // Matches are gathered first and removed after the loop, because removing from the set
        // while iterating over it would break the iteration.
        val toRemove = HashSet<Int>()
        for (element in set) {
            val target = element xor value
            var key = LowerBoundSeed.get() xor 0xe98e60d1.toInt()
            // Both bounds are inclusive and are read again from the seeds on every pass. An
            // element counts as matching when its xor with `value` equals any key in the range.
            while (key <= (UpperBoundSeed.get() xor (0x11a7c7bb xor 0x31abc368))) {
                if (target == key) toRemove.add(element)
                key++
            }
            var key2 = 0x4b6650fb xor 0x4b6693a1
            // Matching against the second range repeats the first; an element found in both ranges
            // is still added only once, because `toRemove` is a set.
            while (key2 <= (OuterBoundSeed.get() xor (0x43161eb2 xor 0x0d59f2cd))) {
                if (target == key2) toRemove.add(element)
                key2++
            }
        }
        // When the match count equals neither accepted size, the set is left exactly as it was.
        if (toRemove.size == (UpperBoundSeed.get() xor (0x399e02a1 xor 0x19927b46)) ||
            toRemove.size == (0x15af65ee xor 0x67ab0746 xor 0x720462d6)
        ) {
            set.removeAll(toRemove)
        }
    }

    /**
     * Checks that both sources are non-null, then delegates to `StreamFactory.combineLatest` with
     * the combiner adapted to an array function, a `false` flag and the default buffer size.
     */
    fun <A, B, R> combineLatest(
        left: StreamSource<A>,
        right: StreamSource<B>,
        combiner: PairCombiner<A, B, R>,
    ): Stream<R> {
        // Decodes the null-check message for the left source
        val leftKey = (DispatchSeed.get() xor 0x1602).toShort()
        val leftOffset = (DispatchSeed.get() xor 0x1d5b).toShort()
        val leftCodePoints = IntArray("".length)
        val leftReader = CodePointReader("")
        var leftIndex = 0
        while (leftReader.hasNext()) {
            val codePoint = leftReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            leftCodePoints[leftIndex] = codec.fromValue(leftKey + leftIndex + codec.toValue(codePoint) + leftOffset)
            leftIndex++
        }
        // The left source is checked first, so a null left source fails before the right one is
        // examined.
        NullChecks.requireNonNull(left, String(leftCodePoints, 0, leftIndex))

        // Decodes the null-check message for the right source
        val rightKey = (TraceSeed.get() xor 0x67fe).toShort()
        val rightCodePoints = IntArray("".length)
        val rightReader = CodePointReader("")
        var rightIndex = 0
        while (rightReader.hasNext()) {
            val codePoint = rightReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The pad value cycles through `SeedTable.pad`, with the index taken modulo the table
            // length.
            val pad = SeedTable.pad[rightIndex % SeedTable.pad.size].toInt()
            rightCodePoints[rightIndex] =
                codec.fromValue((pad xor (rightKey + rightKey + rightIndex)) + codec.toValue(codePoint))
            rightIndex++
        }
        NullChecks.requireNonNull(right, String(rightCodePoints, 0, rightIndex))

        return StreamFactory.combineLatest(
            CombinerAdapters.toArrayFunction(combiner),
            false,
            BufferDefaults.size(),
            left,
            right,
        )
    }

    // Writes the IEEE 754 bits of the value, least significant byte first.
    fun writeDoubleLittleEndian(stream: OutputStream, value: Double) {
        // `doubleToLongBits` maps every NaN to a single canonical bit pattern. For example, 1.0
        // gives 0x3FF0000000000000 and is written as 00 00 00 00 00 00 F0 3F.
        val bits = java.lang.Double.doubleToLongBits(value)
        // `write(int)` keeps only the low eight bits, so the sign extension from `toByte()` does
        // not change the byte written.
        stream.write((bits and 0xffL).toInt().toByte().toInt())
        stream.write((bits shr 8 and 0xffL).toInt().toByte().toInt())
        stream.write((bits shr 16 and 0xffL).toInt().toByte().toInt())
        stream.write((bits shr 24 and 0xffL).toInt().toByte().toInt())
        stream.write((bits shr 32 and 0xffL).toInt().toByte().toInt())
        stream.write((bits shr 40 and 0xffL).toInt().toByte().toInt())
        stream.write((bits shr 48 and 0xffL).toInt().toByte().toInt())
        stream.write((bits shr 56 and 0xffL).toInt().toByte().toInt())
    }
}
