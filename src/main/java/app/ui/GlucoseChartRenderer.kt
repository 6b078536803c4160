/*
 * Runs a one-shot service-binding attempt and gathers static helpers for charts, Compose screens
 * and value selection. GlucoseChartRenderer reads and updates the shared BindingState it is given.
 * run checks stateA and the three host fields, then builds an Intent aimed at
 * bindingState.component. It stores a new BoundServiceConnection in hostB before binding, so the
 * connection exists before any callback can arrive. A failed bind rolls back through unbind and
 * the failure listener. The companion's helpers do not touch that state; they choose suppliers by
 * threshold, mix bytes, classify exceptions, or wrap composables in DexPolarisUITheme.
 */
package app.ui

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

import java.lang.reflect.InvocationTargetException

class GlucoseChartRenderer(@JvmField val bindingState: BindingState) : Runnable {
    override fun run() {
        HiddenStrings.decode("", (LayoutKeys.current() xor 0x33e3).toShort())
        // A stateA of 0 ends the run with no side effects. Any other value is overwritten with 2
        // before the host checks, so a later throw still leaves stateA at 2.
        if (bindingState.stateA == 0) {
            return
        }
        bindingState.stateA = 2
        // This check runs only in debug builds. A hostB left over from an earlier attempt aborts
        // the run, and the leftover connection is appended to the message.
        if (BrowserWrapper.DEBUG && bindingState.hostB != null) {
            throw RuntimeException(
                SealedStrings.decode(
                    "",
                    (FrameKeys.current() xor -2596).toShort(),
                    (FrameKeys.current() xor 0xffffc742.toInt()).toShort()
                ) + bindingState.hostB
            )
        }
        // Binding goes ahead only when both hostA and hostC are null. A non-null hostA or hostC
        // throws instead, with that field appended to the message.
        if (bindingState.hostA == null) {
            if (bindingState.hostC == null) {
                val actionKey = (ThemeKeys.current() xor 0x5ae0).toShort().toInt()
                val actionShift = (ThemeKeys.current() xor 0x24b6).toShort().toInt()
                val action = decodeWith("") { value, index -> value - (actionKey + index) + actionShift }
                val intentTo = Intent(action)
                intentTo.component = bindingState.component
                // The connection is stored on the shared state before the call so that the
                // connection object can reach the state, and so that unbind can find it if the
                // attempt fails.
                bindingState.hostB = BoundServiceConnection(bindingState)
                var bindService: Boolean
                // The call is made through reflection with encoded class and method names.
                try {
                    val context = bindingState.context
                    val connection = bindingState.hostB
                    val classKey = (LayoutKeys.current() xor 0x170e).toShort().toInt()
                    val classShift = (LayoutKeys.current() xor 0x7d2d).toShort().toInt()
                    val className = decodeWith("") { value, index -> classKey + index + value - classShift }
                    val targetClass = Class.forName(className)
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val firstTypeKey = (FrameKeys.current() xor 0xffffd254.toInt()).toShort().toInt()
                    val firstTypeName = decodeWith("") { value, index -> value - (firstTypeKey + firstTypeKey + index) }
                    parameterTypes[0] = Class.forName(firstTypeName)
                    val secondTypeName = EncodedStrings.decode("", (LayoutKeys.current() xor 0x22c4).toShort())
                    parameterTypes[1] = Class.forName(secondTypeName)
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    // The argument array matches parameterTypes position by position: the intent,
                    // the connection, then the int 1 for the primitive int slot.
                    val arguments = arrayOf<Any?>(intentTo, connection, 1)
                    val methodKey = (ThemeKeys.current() xor 0x7fb6).toShort().toInt()
                    val methodStep = (ThemeKeys.current() xor 0x461d).toShort().toInt()
                    val methodName = decodeWith("") { value, index -> value - ((index * methodStep) xor methodKey) }
                    val method = targetClass.getMethod(methodName, *parameterTypes)
                    val result = try {
                        method.isAccessible = true
                        method.invoke(context, *arguments)
                    } catch (ex: InvocationTargetException) {
                        // The real exception is unwrapped from the reflective wrapper. An
                        // Exception cause falls to the outer catch and counts as a failed bind. An
                        // Error cause is not an Exception, so it escapes run.
                        throw ex.cause!!
                    }
                    // Any non-Boolean result makes this cast throw, and the outer catch turns that
                    // into bindService = false.
                    bindService = result as Boolean
                } catch (ignored: Exception) {
                    val errorKey = (ChartKeys.current() xor 0x6889).toShort().toInt()
                    StringBuilder()
                        .append(decodeWith("") { value, index -> (errorKey xor index) + value })
                        .append(bindingState.component)
                        .toString()
                    // Every Exception along the lookup and invoke path lands here, so a missing
                    // class or method gives the same outcome as a false result.
                    bindService = false
                }
                // On failure the state is rolled back through unbind before the listener hears of
                // it. The listener therefore sees state that has already been cleaned up.
                if (!bindService) {
                    bindingState.unbind()
                    bindingState.connectionFailedListener.onConnectionFailed()
                }
                if (BrowserWrapper.DEBUG) {
                    val statusKey = (FrameKeys.current() xor 0x2880).inv().toShort().toInt()
                    decodeWith("") { value, index -> statusKey + statusKey + statusKey + index + value }
                    bindingState.reportStatus()
                }
            } else {
                val messageKey = (LayoutKeys.current() xor 0xd59).toShort().toInt()
                val message = StringBuilder()
                    .append(decodeWith("") { value, index -> messageKey + index + value })
                    .append(bindingState.hostC)
                    .toString()
                throw RuntimeException(message)
            }
        } else {
            val messageKey = (ChartKeys.current() xor 0x7f49).toShort().toInt()
            val message = StringBuilder()
                .append(decodeWith("") { value, index -> value - (index xor messageKey) })
                .append(bindingState.hostA)
                .toString()
            throw RuntimeException(message)
        }
    }

    companion object {
        @JvmField
        var hashSeed = -7139995637533111443L

        @JvmField
        var hashMask = -6178010334400373240L

        @JvmField
        var hashOffset = 2757120512858778108L

        @JvmField
        var counterStart = 1

        @JvmField
        var mixValue = -2252972430506210021L

        @JvmField
        var buildStamp = 20120524L

        @JvmField
        var rotationValue = 396518478098735504L

        @JvmField
        var blockSize = 8

        @JvmField
        var scrambleValue = 4109457741734051389L

        @JvmField
        var shuffleValue = 465972761105851022L

        @JvmField
        var foldValue = -8134157938864266736L

        @JvmField
        var EPSILON = 1.0e-9

        private const val DEFAULT_SAMPLE_COUNT = 23

        /** Rebuilds a string by shifting the value of each code point with a position-dependent key. */
        private inline fun decodeWith(encoded: String, shift: (value: Int, index: Int) -> Int): String {
            // The array is sized by UTF-16 length, which is an upper bound on the code-point
            // count. Only the first index slots are filled and then used to build the String.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = Glyph.of(codePoint)
                codePoints[index] = glyph.fromValue(shift(glyph.toValue(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }

        @JvmStatic
        fun selectSupplier(index: Int, supplierA: LazySupplier, supplierB: LazySupplier): MessageCodes {
            // The threshold is strict. For example, index 22 returns supplierA's value and index
            // 23 returns supplierB's. Each supplier's get is called only on the branch taken, and
            // its result is cast to MessageCodes.
            return if (index < DEFAULT_SAMPLE_COUNT) supplierA.get() as MessageCodes else supplierB.get() as MessageCodes
        }

        @Composable
        @JvmStatic
        fun GlucoseRangeScreen(
            firstLevel: Mgdl,
            secondLevel: Mgdl,
            thirdLevel: Mgdl,
            onFirstLevelChange: Function1<*, *>,
            onSecondLevelChange: Function1<*, *>,
            onThirdLevelChange: Function1<*, *>,
            onFourthChange: Function1<*, *>,
            onFifthChange: Function1<*, *>,
            enabled: Boolean = false,
            startTime: ClockTime,
            endTime: ClockTime,
            onTimeRangeChange: Function3<*, *, *, *>,
            onScheduleChange: Function4<*, *, *, *, *>,
            options: RangeScreenOptions
        ) {
            // Arguments are passed positionally in a different order from this function's
            // parameters. Any change to GlucoseRangeContent's parameter order must be matched
            // here.
            DexPolarisUITheme(dynamicColor = false) {
                GlucoseRangeContent(
                    enabled,
                    startTime,
                    endTime,
                    firstLevel,
                    secondLevel,
                    onFirstLevelChange,
                    onTimeRangeChange,
                    options,
                    thirdLevel,
                    onSecondLevelChange,
                    onScheduleChange,
                    onThirdLevelChange,
                    onFourthChange,
                    onFifthChange
                )
            }
        }

        @JvmStatic
        fun generateSeries(
            f: SampledFunction?,
            start: Double,
            endExclusive: Double,
            stepSize: Double
        ): DoubleArray {
            // Start, end and step are passed through unchanged, with no checks here. How a zero or
            // negative stepSize, or start beyond endExclusive, is handled depends on
            // SeriesGenerator.
            return SeriesGenerator.createTimeWindowSeries(
                f,
                start,
                endExclusive,
                stepSize,
                1.0,
                1.0,
                0x7fffffff
            )
        }

        @JvmStatic
        fun setBooleanState(b: MutableState<Boolean>?, v: Boolean) {
            // A null state throws NullPointerException here instead of being skipped. Setting
            // value on a Compose MutableState schedules recomposition of its readers.
            b!!.value = v
        }

        @JvmStatic
        fun constantSupplier(value: ValueProvider?): ValueProvider {
            // A null provider is accepted and handed to the wrapper unchanged.
            return WrappedValueProvider(value)
        }

        /** Folds selected bytes of the block together and masks the result with a table entry. */
        @JvmStatic
        fun foldBytes(bytes: ByteArray): Int {
            // The mask comes from entry 166 of the lookup table. The array must hold at least 167
            // entries.
            val mask = MaskCodec.toMask(EventsScreens.lookupTable()[166])
            // Bytes widen to Int with sign extension, so a negative byte such as -1 becomes
            // 0xFFFFFFFF. The final and with mask is what limits how many of those high bits
            // survive.
            val mixed = bytes[15].toInt() xor bytes[16].toInt() xor
                bytes[SessionKeys.current() xor 0x200c79c9].toInt() xor bytes[18].toInt()
            // Two of the five indices are computed at runtime. The array has to be long enough for
            // index 18 and for both computed indices, or an ArrayIndexOutOfBoundsException is
            // thrown.
            val last = bytes[MessageKeys.current() xor 0xe98e1dc2.toInt()].toInt()
            return mask and (last xor mixed)
        }

        @JvmStatic
        fun isRecoverable(e: Throwable?): Boolean {
            // Each is test also matches subclasses. A null Throwable fails every test and yields
            // false.
            return when (e) {
                is WrappedRuntimeException -> true
                is BindingRuntimeException -> true
                is IllegalStateException -> true
                is NullPointerException -> true
                is IllegalArgumentException -> true
                is CombinedException -> true
                else -> false
            }
        }

        @Composable
        @JvmStatic
        fun ThemedPreview() {
            // The theme is applied with an empty content lambda, so nothing is drawn inside it.
            DexPolarisUITheme {
            }
        }

        @Composable
        @JvmStatic
        fun CustomerMessageScreen(
            navController: NavController,
            viewModel: CustomerMessageViewModel,
            showHeader: Boolean = false,
            markAsRead: Boolean,
            showFooter: Boolean,
            onMessageAction: Function1<*, *>,
            onDismiss: () -> Unit = {},
            options: MessageScreenOptions
        ) {
            // collectAsState subscribes to the view model's flow. Each new uiState value
            // recomposes this function and rereads message, messageCount and isLoading.
            val uiState by viewModel.uiState.collectAsState()
            val message = uiState.message
            val messageCount = uiState.messageCount
            val isLoading = uiState.isLoading
            // The call sits in the composable body, not in an effect. It therefore runs again on
            // every recomposition while markAsRead is true, each time with the message current at
            // that point.
            if (markAsRead) {
                viewModel.markMessageAsRead(message)
            }
            CustomerMessageScreens.CustomerMessageContent(
                navController,
                viewModel,
                message,
                showHeader,
                markAsRead,
                showFooter,
                onMessageAction,
                messageCount,
                isLoading,
                onDismiss,
                options
            )
        }

        @JvmStatic
        fun selectComponent(
            level: Int,
            first: LazySupplier,
            second: LazySupplier,
            third: LazySupplier
        ): PlatformComponent {
            // The thresholds are checked in ascending order with strict comparisons. Levels up to
            // 20 go to first, 21 and 22 to second, and 23 or higher to third. For example, level
            // 22 returns second's value. Only the chosen supplier's get is called.
            if (level < 21) {
                return first.get() as PlatformComponent
            }
            if (level < 23) {
                return second.get() as PlatformComponent
            }
            return third.get() as PlatformComponent
        }

        @Composable
        @JvmStatic
        fun EventsPreview() {
            // The preview feeds fixed sample data: every DisplayableEventType entry, Health
            // Connect reported as installed, a config built from two true flags and an empty set,
            // preview strings, and no-op callbacks.
            EventsScreens.EventsScreen(
                Modifier,
                false,
                true,
                DisplayableEventType.entries,
                HealthConnectStatus(HealthConnectAvailability.INSTALLED),
                HealthConnectConfig(true, true, emptySet()),
                {},
                {},
                TrendGraphPreviews.previewStrings(),
                uiState = EventsUiState(),
                onEventSelected = {},
                onDismiss = {}
            )
        }
    }
}
