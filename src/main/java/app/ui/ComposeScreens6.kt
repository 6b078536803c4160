/*
 * Top-level helpers for a Compose UI built on reactive streams. Two functions decide when a stream
 * may send its final signal, and they deliver that signal at most once. Several composables either
 * build a fixed config or resolve a view model, then hand handler objects to shared content
 * through remembered composable lambdas. The remaining helpers look up a themed drawable with
 * several fallbacks, write a float as bytes, and collect hex fields from a text file. The
 * functions share no state with each other, apart from the global ThemeFlags switch that
 * drawableFor reads and can turn off.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.appco.dexanalytics.core.OverviewReportSettingsConfig
import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

/**
 * Returns true when the stream has ended or been disposed, so the caller must stop draining.
 * Returns false when items should still be delivered. When delayError is false, an error ends the
 * stream at once, even with items still queued. When it is true, queued items are delivered first,
 * and the error or completion is sent only once the queue is empty. For example, with done=true,
 * empty=false, delayError=true and an error present, the result is false and draining continues.
 */
fun completeWhenDone(
    done: Boolean,
    empty: Boolean,
    observer: ReactiveObserver,
    delayError: Boolean,
    queue: ItemQueue,
    disposable: Disposable2?,
    operator: Operator
): Boolean {
    // Disposal is checked before anything else so that no signal reaches the observer after it was
    // cancelled. Clearing the queue drops the items that are still waiting.
    if (operator.isDisposed()) {
        queue.clear()
        disposable?.dispose()
        return true
    }
    if (done) {
        if (!delayError) {
            // This is eager-error mode: a stored error wins over any items that remain queued.
            val failure = operator.error()
            if (failure != null) {
                queue.clear()
                disposable?.dispose()
                observer.onError(failure)
                return true
            }
            // The stream is done without an error but still has items, so the caller must deliver
            // them before onComplete.
            if (!empty) {
                return false
            }
            disposable?.dispose()
            observer.onComplete()
            return true
        }
        // In delayed mode the check waits for an empty queue, whether or not an error is stored.
        if (!empty) {
            return false
        }
        // In both modes the disposable is released before the observer gets its terminal call.
        disposable?.dispose()
        val failure = operator.error()
        if (failure != null) {
            observer.onError(failure)
            return true
        }
        observer.onComplete()
        return true
    }
    return false
}

/**
 * Builds one AnalyticsConfig and provides it, together with a context-backed module, to the themed
 * content. Because remember has no keys, the config is created on first composition and reused
 * unchanged on every recomposition. It always runs in demo mode with mg/dL units.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnalyticsScreen(
    content: @Composable () -> Unit
) {
    val analyticsConfig = remember {
        val trendsFeatureFlags = TrendsFeatureFlags(
            isSnodEnabled = false,
            isInjectionEnabled = false,
            isTherapyMedsEnabled = true,
            isExportEnabled = true,
            enableDynamicGraph = true
        )
        val defaultFlags: GraphDisplayOptions = DefaultFlagsProvider.getDefaults()
        val calculationsConfig = CalculationsConfig(
            seriesIntervalMinutes = 288
        )
        val unitsConfig = UnitsConfig(GlucoseUnits.MilligramsPerDeciliter)
        // The high, low and urgent-low settings are each given in both mg/dL and mmol/L, and all
        // three are active: 250/13.9, 70/3.9 and 55/3.1.
        val thresholdsHolder = ThresholdsHolder(
            Mgdl(400),
            highSetting = ThresholdSetting(
                GlucoseValue(
                    mgDlValue = 250.0,
                    mmolLValue = 13.9
                ),
                isActive = true
            ),
            lowSetting = ThresholdSetting(
                GlucoseValue(
                    mgDlValue = 70.0,
                    mmolLValue = 3.9
                ),
                isActive = true
            ),
            urgentLowSetting = ThresholdSetting(
                GlucoseValue(
                    mgDlValue = 55.0,
                    mmolLValue = 3.1
                ),
                isActive = true
            )
        )
        val analyticsStrings = AppStrings2.getAnalyticsStrings()
        // isAllReports is not passed to the constructor above, so its class default decides this
        // branch. When it is false, the settings list 2 widgets, 2 key metrics and 5 reports
        // explicitly. Otherwise the default-constructed settings are used.
        val overviewReportSettingsConfig = if (!trendsFeatureFlags.isAllReports) {
            OverviewReportSettingsConfig(
                widgets = listOf(
                    ReportType.TIME_IN_RANGE,
                    ReportType.SENSOR_USAGE
                ),
                keyMetrics = listOf(
                    ReportType.GMI,
                    ReportType.AVERAGE_GLUCOSE
                ),
                reports = listOf(
                    ReportType.AVERAGE_DAY,
                    ReportType.GLUCOSE_HISTORY,
                    ReportType.FASTING_GLUCOSE,
                    ReportType.GLUCOSE_VARIABILITY,
                    ReportType.POST_MEAL_GLUCOSE
                )
            )
        } else {
            OverviewReportSettingsConfig()
        }
        AnalyticsConfig(
            strings = analyticsStrings,
            featureFlags = trendsFeatureFlags,
            defaultFlags = defaultFlags,
            calculationsConfig = calculationsConfig,
            unitsConfig = unitsConfig,
            thresholdsHolder = thresholdsHolder,
            reportSettingsConfig = overviewReportSettingsConfig,
            shareExport = FeatureFlagsCheck.INSTANCE,
            shouldUseNewAusApy = false,
            isDemoMode = true,
            autoGuyTelemetryLogger = BooleanConsumer12.INSTANCE
        )
    }
    val context = LocalContext.current
    // Unlike the config, this holder is created anew on every recomposition, so it always carries
    // the current LocalContext.
    val contextHolder = ContextHolder(context, analyticsConfig)
    // The content is wrapped in a remembered composable lambda under a fixed key. The cast is
    // needed because rememberComposableLambda returns a general lambda type.
    ThemeProvider.ProvideTheme(
        ModuleDslKt2.createModule(contextHolder),
        rememberComposableLambda(
            -768975358,
            true,
            AnalyticsContent(analyticsConfig, content)
        ) as @Composable () -> Unit
    )
}

/**
 * Resolves drawable id with several fallbacks. AppCompat is tried first while ThemeFlags.enabled
 * is set, with the context wrapped in the supplied theme. An IllegalStateException can lead to
 * ContextCompat. Any other outcome reaches ResourcesCompat with a theme and Resources obtained
 * from the context. Returns null if the lookup produces no drawable.
 */
fun drawableFor(
    callerContext: Context?,
    context: Context,
    id: Int,
    theme: Resources.Theme?
): Drawable? {
    var resolvedTheme = theme
    try {
        if (ThemeFlags.enabled) {
            var drawableContext: Context = context
            if (resolvedTheme != null) {
                val decorContext = ContextThemeWrapper(drawableContext, resolvedTheme)
                // The override is applied to a fresh wrapper, before anything reads its resources,
                // as applyOverrideConfiguration requires. The drawable then resolves with the
                // theme's own configuration.
                decorContext.applyOverrideConfiguration(resolvedTheme.resources.configuration)
                drawableContext = decorContext
            }
            return AppCompatResources.getDrawable(drawableContext, id)
        }
    } catch (e: NoClassDefFoundError) {
        // The switch is global, so after one NoClassDefFoundError every later call skips AppCompat
        // and goes straight to the ResourcesCompat path.
        ThemeFlags.enabled = false
    } catch (e2: IllegalStateException) {
        // Only falls back to ContextCompat when both reflective lookups disagree.
        val firstClass = Class.forName(TextCodec.decode("", (ClassSeed.value() xor 0x73c7).toShort()))
        val firstKey = (OffsetSeed.value() xor 0x7c54).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstIndex = 0
        while (firstReader.hasNext()) {
            val point = firstReader.next()
            val shift = CharShift.of(point)
            firstCodes[firstIndex] = shift.encode(shift.decode(point) - (firstKey.toInt() xor firstIndex))
            firstIndex++
        }
        val firstMethod = firstClass.getMethod(String(firstCodes, 0, firstIndex))
        val firstResult = try {
            firstMethod.isAccessible = true
            firstMethod.invoke(callerContext)
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is unwrapped so the caller sees the exception that the
            // invoked method itself threw.
            throw e.cause!!
        }
        val firstValue = firstResult as String
        val secondKey = (ShiftSeed.value() xor 0x4800).toShort()
        val secondBias = (ShiftSeed.value() xor 0x4859).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondIndex = 0
        while (secondReader.hasNext()) {
            val point = secondReader.next()
            val shift = CharShift.of(point)
            secondCodes[secondIndex] = shift.encode(shift.decode(point) - (secondKey + secondIndex) - secondBias)
            secondIndex++
        }
        val secondClass = Class.forName(String(secondCodes, 0, secondIndex))
        val secondMethod = secondClass.getMethod(LabelCodec.decode("", (MaskSeed.value() xor 0x7a8a).toShort()))
        val secondResult = try {
            secondMethod.isAccessible = true
            secondMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Equal values mean the ContextCompat fallback is not taken, and the original
        // IllegalStateException propagates.
        if (firstValue == secondResult as String?) {
            throw e2
        }
        return ContextCompat.getDrawable(context, id)
    } catch (e3: Resources.NotFoundException) {
    }
    // With no theme supplied, one is read from the context through a reflective getter. The cast
    // allows the result to stay null, which ResourcesCompat accepts.
    if (resolvedTheme == null) {
        val themeBase = (BiasSeed.value() xor 0x4c7a).toShort()
        val themeStep = (BiasSeed.value() xor 0x1712).toShort()
        val themeCodes = IntArray("".length)
        val themeReader = CodePointReader("")
        var themeIndex = 0
        while (themeReader.hasNext()) {
            val point = themeReader.next()
            val shift = CharShift.of(point)
            themeCodes[themeIndex] = shift.encode(themeBase + themeIndex + shift.decode(point) + themeStep)
            themeIndex++
        }
        val themeOwner = Class.forName(String(themeCodes, 0, themeIndex))
        val themeGetter = themeOwner.getMethod(TokenCodec.decode("", (PivotSeed.value() xor -13220).toShort()))
        val themeResult = try {
            themeGetter.isAccessible = true
            themeGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        resolvedTheme = themeResult as Resources.Theme?
    }
    val resourcesOwner = Class.forName(SymbolCodec.decode("", (ClassSeed.value() xor 0x7c7d).toShort()))
    val resourcesGetter = resourcesOwner.getMethod(
        PairCodec.decode(
            "",
            (MaskSeed.value() xor 0x7b09).toShort(),
            (MaskSeed.value() xor 0x301f).toShort()
        )
    )
    val resourcesResult = try {
        resourcesGetter.isAccessible = true
        resourcesGetter.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    // This line is reached after a missing resource, a missing AppCompat class, a disabled flag,
    // or an AppCompat call that returned normally without being returned. That last case happens
    // when ThemeFlags.enabled is false.
    return ResourcesCompat.getDrawable(resourcesResult as Resources, id, resolvedTheme)
}

/**
 * Delivers the terminal signal at most once. Only the caller that moves the counter from 0 to 1
 * reaches the observer, while concurrent or later callers just increment it. For example, if two
 * threads call together, one reads 0 and signals, and the other reads 1 and returns.
 */
fun drainAndComplete(
    observer: ReactiveObserver,
    counter: AtomicInteger,
    error: ErrorHolder
) {
    if (counter.getAndIncrement() == 0) {
        // A non-null extracted cause is reported as an error; otherwise the observer receives
        // completion.
        val errorCause = ErrorExtractor.extract(error)
        if (errorCause != null) {
            observer.onError(errorCause)
        } else {
            observer.onComplete()
        }
    }
}

/**
 * Registers the SwitchSensorRouter destination, with onNavigate captured in its content. The
 * lambda is created under a fixed key and cast to the navigation content type that composable
 * expects.
 */
@Suppress("UNCHECKED_CAST")
fun registerSwitchSensorRoute(
    builder: NavGraphBuilder,
    onNavigate: (Any) -> Unit
) {
    val restartableComposableLambda = composableLambdaInstance(
        1183224788,
        true,
        SwitchSensorContent(onNavigate)
    )
    builder.composable<NavRoutes.SwitchSensorRouter>(
        content = restartableComposableLambda as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    )
}

/**
 * runOnUiThread runs the dialog task immediately when called on the UI thread and posts it
 * otherwise. This makes the function callable from any thread.
 */
fun showOnUiThread(
    activity: Activity,
    titleId: Int,
    messageId: Int,
    positiveClick: Function0<Unit>,
    negativeClick: Function0<Unit>
) {
    activity.runOnUiThread(ConfirmDialogTask(activity, titleId, messageId, positiveClick, negativeClick))
}

/**
 * Writes the IEEE-754 bits in little-endian order, lowest byte first. For example, 1.0f has bits
 * 0x3F800000 and is written as 00 00 80 3F. OutputStream.write keeps only the low 8 bits, so a
 * sign-extended value such as -128 is still written as 0x80.
 */
fun writeFloat(stream: OutputStream, f: Float) {
    val floatBits = java.lang.Float.floatToIntBits(f)
    stream.write((floatBits and 255).toByte().toInt())
    stream.write(((floatBits shr 8) and 255).toByte().toInt())
    stream.write(((floatBits shr 16) and 255).toByte().toInt())
    stream.write(((floatBits shr 24) and 255).toByte().toInt())
}

@Composable
fun AddEditScreen(
    topAppBarConfig: TopAppBarConfig? = null,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    onDismiss: Function0<Unit>,
    onEventChange: Function0<Unit>,
    onResult: (Any) -> Unit
) {
    // The screen needs a ViewModelStoreOwner in composition and fails fast when none is provided.
    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(TextCodec.decode("", (MaskSeed.value() xor 0x5d27).toShort()))
    val extras = ViewModelExtras.defaultExtras(localViewModelStoreOwner)
    val scope = ThemeProvider.currentScope()
    // The view model is looked up in the owner's store with default extras and the current scope.
    // The same owner therefore gets the same instance across recompositions.
    val viewModelProvider = ViewModelResolver.resolve(
        AddEditActivityViewModel::class,
        localViewModelStoreOwner.viewModelStore,
        null,
        extras,
        null,
        scope,
        null
    ) as AddEditActivityViewModel
    val context = LocalContext.current
    val state = viewModelProvider.uiState.collectAsStateWithLifecycle()
    // The snackbar flow holds a string resource id, which is resolved on every recomposition.
    // Every value it emits must therefore be a valid string id.
    val str = stringResource(viewModelProvider.snackBarMessage.collectAsStateWithLifecycle().value)
    val eventsContentStringCollection = viewModelProvider.eventsContentStringCollection
    val enhancedEventsFeatureFlags = viewModelProvider.appCoEventConfig.enhancedEventsFeatureFlags
    // The handler objects are rebuilt on each recomposition, and each one forwards its event to
    // the same view model.
    val typeHandler = AddEditTypeSelectHandler(viewModelProvider)
    val intensityHandler = AddEditIntensitySelectHandler(viewModelProvider)
    val uiStateValue = UiStateReader.read(state)
    val startTimeHandler = AddEditStartTimeHandler(viewModelProvider)
    val dateHandler = AddEditDateHandler(viewModelProvider)
    val durationHandler = AddEditDurationHandler(viewModelProvider)
    val notesHandler = AddEditNotesHandler(viewModelProvider)
    val deleteHandler = AddEditDeleteHandler(viewModelProvider)
    val dismissHandler = AddEditDismissHandler(viewModelProvider)
    val snackbarDismissHandler = AddEditSnackbarDismissHandler(viewModelProvider)
    val discardHandler = AddEditDiscardHandler(viewModelProvider)
    // Saving also needs the context, the collected state and onDismiss. The result handler
    // receives the resolved snackbar text so it can show it before dismissing.
    val saveHandler = AddEditSaveHandler(viewModelProvider, onDismiss, context, state)
    val resultHandler = AddEditResultHandler(viewModelProvider, context, onResult, str, onDismiss)
    EventDetailScreen(
        topAppBarConfig,
        insets,
        saveHandler,
        onEventChange,
        typeHandler,
        intensityHandler,
        uiStateValue,
        eventsContentStringCollection,
        enhancedEventsFeatureFlags,
        startTimeHandler,
        dateHandler,
        durationHandler,
        notesHandler,
        dismissHandler,
        discardHandler,
        deleteHandler,
        resultHandler,
        snackbarDismissHandler
    )
}

// Adds, for each line whose address decodes to the wildcard address, the second hex field XOR key.
fun loadAddresses(
    set: MutableSet<Int>,
    path: String,
    key: Int
) {
    val maskSeed = MaskSeed.value()
    val delimiter = BlockCodec.decode(
        "",
        (RotationSeed.value() xor 0x64cd).toShort(),
        (RotationSeed.value() xor (maskSeed xor 0x4e4f2a91)).toShort()
    )
    val file = File(path)
    // A missing file, or one that cannot be opened, returns without touching the set.
    if (!file.exists()) {
        return
    }
    val openedReader = try {
        BufferedReader(FileReader(file))
    } catch (e: IOException) {
        return
    }
    try {
        openedReader.use { bufferedReader ->
            while (true) {
                val line = bufferedReader.readLine() ?: break
                // Trimming with it <= ' ' strips control characters as well as spaces, matching
                // String.trim.
                val trimmed = line.trim { it <= ' ' }
                val prefixKey = (OffsetSeed.value() xor 0x6c90).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixIndex = 0
                while (prefixReader.hasNext()) {
                    val point = prefixReader.next()
                    val shift = CharShift.of(point)
                    prefixCodes[prefixIndex] = shift.encode(shift.decode(point) - (prefixKey + prefixIndex))
                    prefixIndex++
                }
                // Blank lines and lines that start with the decoded prefix, such as a header row,
                // are skipped.
                if (trimmed.startsWith(String(prefixCodes, 0, prefixIndex)) || line.trim { it <= ' ' }.isEmpty()) {
                    continue
                }
                val trimmedLine = line.trim { it <= ' ' }
                val splitBase = (OffsetSeed.value() xor 0x4965).toShort()
                val splitStep = (OffsetSeed.value() xor 0x7461).toShort()
                val splitCodes = IntArray("".length)
                val splitReader = CodePointReader("")
                var splitIndex = 0
                while (splitReader.hasNext()) {
                    val point = splitReader.next()
                    val shift = CharShift.of(point)
                    val tableKey = KeyTable.KEYS[splitIndex % KeyTable.KEYS.size]
                    val mixed = splitIndex * splitStep + splitBase
                    splitCodes[splitIndex] = shift.encode(shift.decode(point) - (tableKey.toInt() xor mixed))
                    splitIndex++
                }
                val parts = Pattern.compile(String(splitCodes, 0, splitIndex)).split(trimmedLine)
                // A line needs at least its second field, which must split by the delimiter into
                // exactly two parts: an address and a hex value.
                if (parts.size <= 1) {
                    continue
                }
                val netAddress = Pattern.compile(delimiter).split(parts[1])
                if (netAddress.size != 2) {
                    continue
                }
                val macAddress = Pattern.compile(delimiter).split(parts[2])
                try {
                    // Only lines whose third field is zero on both sides of the delimiter are
                    // kept.
                    if (Integer.parseInt(macAddress[0], 16) != 0 || Integer.parseInt(macAddress[1], 16) != 0) {
                        continue
                    }
                    val hex = netAddress[0]
                    val bytes = ByteArray(hex.length / 2)
                    var j = 0
                    while (j < hex.length) {
                        // Each pair of hex digits forms one byte, so "C0A8" becomes 0xC0, 0xA8.
                        bytes[j / 2] = ((Character.digit(hex[j], 16) shl 4) + Character.digit(hex[j + 1], 16)).toByte()
                        j += 2
                    }
                    // Four-byte addresses are stored lowest byte first, so they are reversed. For
                    // example, "0100007F" parses to 01 00 00 7F and becomes 7F 00 00 01, which is
                    // 127.0.0.1. Other lengths are used as parsed.
                    if (bytes.size == 4) {
                        for (k in 0 until bytes.size / 2) {
                            val m = bytes[k]
                            bytes[k] = bytes[(bytes.size - k) - 1]
                            bytes[(bytes.size - k) - 1] = m
                        }
                    }
                    if (!InetAddress.getByAddress(bytes).isAnyLocalAddress) {
                        continue
                    }
                    // The second hex part is parsed and XORed with key. For example, "1F90" gives
                    // 8080, then 8080 xor key is added. Because the target is a set, duplicates
                    // collapse.
                    val flags = Integer.parseInt(netAddress[1], 16)
                    set.add(flags xor key)
                } catch (e2: NumberFormatException) {
                }
            }
        }
    } catch (unused: IOException) {
    }
}

/**
 * Shows the insulin type settings in a Scaffold whose body is a remembered lambda capturing every
 * parameter. Only the content slot is set, and the Scaffold passes its padding to the body. The
 * cast adapts the lambda to the PaddingValues content type.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InsulinTypeSettingsContent(
    modifier: Modifier = Modifier,
    type: BtoInsulinType?,
    stringResource: Int?,
    str: String,
    detail: String,
    onBack: Function0<Unit>,
    stabilityConstants: StabilityConstants2,
    onEventChange: (Boolean) -> Unit
) {
    Scaffold(
        content = rememberComposableLambda(
            -448636864,
            true,
            InsulinTypeSettingsBody(modifier, str, stringResource, type, detail, onEventChange, stabilityConstants, onBack)
        ) as @Composable (PaddingValues) -> Unit
    )
}
