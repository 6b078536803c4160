/*
 * Holds Compose screens and widgets for events, a pen session starter, a duration label builder
 * and reflective boolean lookups, all kept as members of one companion object so callers use them
 * without an instance. The enclosing class is a Runnable whose run only copies two of its
 * properties into locals. The screen entry point gets its view model from Koin, collects its flows
 * with lifecycle awareness, and hands each user action to a small handler object wrapping that
 * view model. Pen session creation reads and changes a shared session registry on the factory,
 * stopping any session already running for the same serial number before adding a new one.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.IconColors
import com.fendaria.appco.dexpolarisui.widget.DexElevatedActionButton
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import org.koin.androidx.compose.koinViewModel

/**
 * Runnable built from a binding state, an observer holder and a label; run reads observerHolder
 * and label into locals and changes no state.
 */
class FastingGlucoseEventsHelper(
    val penHolder: BindingState,
    val observerHolder: ObserverHolder,
    val label: String,
) : Runnable {
    override fun run() {
        val observer = observerHolder
        val text = label
    }

    companion object {
        @JvmField
        var seedPrimary: Long = 6751309484392813623L

        @JvmField
        var bigSeedA: Long = 7898995095634264146L

        @JvmField
        var seedLongB: Long = 1075119423897941642L
        @JvmField
        var seedLongC: Long = 897683679971470653L
        @JvmField
        var seedLongD: Long = -3176480756392482682L

        @JvmField
        var dateStampPrimary: Long = 20141003L
        @JvmField
        var dateStampSecondary: Long = 20111120L
        @JvmField
        var dateStampTertiary: Long = 20110928L

        @JvmField
        var ratioPrimary: Double = 0.6510416666666666
        @JvmField
        var ratioB: Double = 0.09114583333333333

        @JvmField
        var epsilon: Double = 1e-09

        @JvmField
        var smallInt: Int = 8
        @JvmField
        var byteTen: Byte = 10
        @JvmField
        var byteThirteen: Byte = 13

        @JvmField
        var negScaleA: Double = -5.685526961588504
        @JvmField
        var negScaleB: Double = -1.1270175653862835

        @JvmField
        var scaleFactorPrimary: Double = 0.13095238095238096

        @JvmField
        var scaleFactorSecondary: Double = 2.675424484351598

        @JvmField
        var offsetPrimary: Double = -0.322376179245283

        @JvmField
        var offsetSecondary: Double = -1.7672812570757455

        @JvmField
        var scaleFactorTertiary: Double = 0.44923629829290207

        @JvmField
        var scaleB: Double = 3.5219323679207912
        @JvmField
        var scaleC: Double = 2.382468931778144

        // Looks up a class and a static no-argument method by name and calls it reflectively.
        fun invokeReflectiveBoolean(): Boolean {
            // Class.forName loads and initializes the class and throws ClassNotFoundException if
            // no class has that name; getDeclaredMethod sees only methods declared on that class,
            // private ones included, and not inherited ones.
            val cls = Class.forName("")
            val method: Method = cls.getDeclaredMethod("")
            val result = try {
                // Setting isAccessible lets a non-public method be called; the null receiver works
                // only because the method is static.
                method.isAccessible = true
                method.invoke(null)
            } catch (ex: InvocationTargetException) {
                // Rethrowing the cause lets callers catch the callee's own exception instead of
                // the reflection wrapper; the !! throws NullPointerException if the wrapper
                // carries no cause.
                throw ex.cause!!
            }
            // The cast throws if the method returns null or anything other than a Boolean.
            return result as Boolean
        }

        /**
         * Builds a new array on each call, so a caller can change its copy without affecting later
         * callers.
         */
        fun createByteTable(): ByteArray {
            return byteArrayOf(
                0x71.toByte(), 0x89.toByte(), 0x4D.toByte(), 0xE8.toByte(), 0xD9.toByte(), 0x22.toByte(), 0x9E.toByte(), 0x11.toByte(),
                0x2F.toByte(), 0xAA.toByte(), 0xDD.toByte(), 0x22.toByte(), 0x26.toByte(), 0xD9.toByte(), 0x7E.toByte(), 0x81.toByte(),
                0x14.toByte(), 0xEB.toByte(), 0xAC.toByte(), 0x53.toByte(), 0x99.toByte(), 0x66.toByte(), 0x5D.toByte(), 0xA2.toByte(),
                0xCA.toByte(), 0x35.toByte(), 0x64.toByte(), 0x9B.toByte(), 0x33.toByte(), 0xCC.toByte(), 0xFD.toByte(), 0x02.toByte(),
                0xF9.toByte(), 0x06.toByte(), 0xFE.toByte(), 0x01.toByte(), 0xA8.toByte(), 0x57.toByte(), 0xD5.toByte(), 0x2A.toByte(),
                0xF2.toByte(), 0x0D.toByte(), 0xCF.toByte(), 0x30.toByte(), 0xD1.toByte(), 0x2E.toByte(), 0xE4.toByte(), 0x1B.toByte(),
                0x08.toByte(), 0xF7.toByte(), 0x98.toByte(), 0x67.toByte(), 0x86.toByte(), 0x79.toByte(), 0x70.toByte(), 0x8F.toByte(),
                0x98.toByte(), 0x67.toByte(), 0x22.toByte(), 0xDD.toByte(), 0xD9.toByte(), 0x26.toByte(), 0x81.toByte(), 0x7E.toByte(),
                0xEB.toByte(), 0x14.toByte(), 0x53.toByte(), 0xAC.toByte(), 0x66.toByte(), 0x99.toByte(), 0xA2.toByte(), 0x5D.toByte(),
                0x35.toByte(), 0xCA.toByte(), 0x9B.toByte(), 0x64.toByte(), 0xCC.toByte(), 0x33.toByte(), 0x02.toByte(), 0xFD.toByte(),
                0x06.toByte(), 0xF9.toByte(), 0x01.toByte(), 0xFE.toByte(), 0x57.toByte(), 0xA8.toByte(), 0x2A.toByte(), 0xD5.toByte(),
                0x0D.toByte(), 0xF2.toByte(), 0x30.toByte(), 0xCF.toByte(), 0x2E.toByte(), 0xD1.toByte(), 0x1B.toByte(), 0xE4.toByte(),
                0xF7.toByte(), 0x08.toByte(), 0x67.toByte(), 0x98.toByte(), 0x79.toByte(), 0x86.toByte(), 0x8F.toByte(), 0x70.toByte(),
                0x67.toByte(), 0x98.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x01.toByte(), 0xFE.toByte(), 0xFF.toByte(), 0x00.toByte(),
                0xFE.toByte(), 0x01.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x00.toByte(), 0xFF.toByte(),
                0x00.toByte(), 0xFF.toByte(), 0x00.toByte(), 0xFF.toByte(), 0xE4.toByte(), 0x1B.toByte(), 0xD4.toByte(), 0x2B.toByte(),
                0x8C.toByte(), 0x73.toByte(), 0xFF.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x00.toByte(),
                0xFF.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x00.toByte(), 0x1B.toByte(), 0xE4.toByte(), 0x2B.toByte(), 0xD4.toByte(),
                0x73.toByte(), 0x8C.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x09.toByte(), 0xF6.toByte(), 0xFF.toByte(), 0x00.toByte(),
                0xF6.toByte(), 0x09.toByte(), 0x05.toByte(), 0xFA.toByte(), 0xFA.toByte(), 0x05.toByte(), 0x06.toByte(), 0xF9.toByte(),
                0xF9.toByte(), 0x06.toByte(), 0x82.toByte(), 0x7D.toByte(), 0x7D.toByte(), 0x82.toByte(), 0x09.toByte(), 0xF6.toByte(),
                0xF6.toByte(), 0x09.toByte(), 0x5E.toByte(), 0xA1.toByte(), 0x67.toByte(), 0x98.toByte(), 0xA1.toByte(), 0x5E.toByte(),
                0x98.toByte(), 0x67.toByte()
            )
        }

        /**
         * Scaffold whose top bar holds two buttons, one for back and one for the top bar action,
         * and whose body column holds the content action and dismiss buttons.
         */
        @Composable
        fun FloatingActionMenu(
            onContentAction: () -> Unit,
            screenState: EventScreenState,
            onContentDismiss: () -> Unit,
            onNavigateBack: () -> Unit,
            onTopBarAction: () -> Unit,
        ) {
            Scaffold(
                topBar = {
                    Row {
                        TextButton(onClick = onNavigateBack) {}
                        TextButton(onClick = onTopBarAction) {}
                    }
                },
                containerColor = colorResource(EventColorRes.screenBackground),
                content = { padding ->
                    Column(modifier = Modifier.padding(padding)) {
                        TextButton(onClick = onContentAction) {}
                        TextButton(onClick = onContentDismiss) {}
                    }
                },
            )
        }

        // Replaces any running session for the transmitter's pen with a new one; returns null on failure.
        suspend fun createPenSession(factory: PenSessionFactory, transmitter: InsulinTransmitter): PenSession? {
            try {
                // The serial number is the identity used to find an earlier session for the same
                // pen.
                val serialNumber = transmitter.deviceInformation.serialNumber
                var penSettings: PenSettings? = null
                // Only sessions of the factory's kind that are PenDeviceSession are checked; if
                // several match, only the first is reused and stopped.
                val existingSession = factory.sessionRegistry
                    .sessionsOf(factory.sessionKind)
                    .filterIsInstance<PenDeviceSession>()
                    .firstOrNull { it.device.serialNumber == serialNumber }
                if (existingSession != null) {
                    "$existingSession"
                    // Settings from the old session are carried into the new one; with no match,
                    // penSettings stays null.
                    penSettings = existingSession.penSettings
                    existingSession.stop()
                }
                "$serialNumber"
                // The new session shares the factory's scope, repositories, event manager and
                // logger, so its coroutines live in the factory's scope.
                val session = PenSession(
                    factory.coroutineScope,
                    factory.syncablePenInfo,
                    factory.penKeyValueRepository,
                    factory.eventManager,
                    transmitter,
                    penSettings,
                    factory.developerLogger,
                )
                // The session is added to the registry only after construction succeeds, so a
                // failing constructor leaves the registry unchanged.
                factory.sessionRegistry.add(session)
                "$session"
                return session
            } catch (e: Exception) {
                val deviceMacAddress = transmitter.deviceMacAddress
                val error = describeError(e)
                "$deviceMacAddress$error"
                return null
            }
        }

        /**
         * Returns the current value; when read inside composition or another snapshot observer,
         * the read is tracked.
         */
        fun stateValue(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        /**
         * Chooses a format resource and its arguments from the minute count: 0 gives the
         * less-than-a-minute text, 45 gives ["45"], 60 gives ["1"], 75 gives ["1", "15"] and 150
         * gives ["2", "30"].
         */
        fun durationLabel(durationMinutes: Long, ctx: PageLayout): SensorChoices {
            return when {
                // Negative durations also land here; this branch passes 0 as the format resource
                // and gives ctx.lessThanOneMinuteText as the third argument.
                durationMinutes < 1 -> {
                    SensorChoices(0, arrayOf(""), ctx.lessThanOneMinuteText)
                }
                durationMinutes < 60 -> {
                    SensorChoices(ctx.minutesFormatRes, arrayOf("$durationMinutes"))
                }
                // Exactly one hour has its own format, so h is always 1 here.
                durationMinutes == 60L -> {
                    val h = durationMinutes / 60
                    SensorChoices(ctx.oneHourFormatRes, arrayOf("$h"))
                }
                // Covers 61 to 119 minutes: h is always 1 and m runs from 1 to 59, e.g. 90 gives
                // ["1", "30"].
                durationMinutes < 120 -> {
                    val h = durationMinutes / 60
                    val m = durationMinutes % 60
                    SensorChoices(ctx.oneHourMinutesFormatRes, arrayOf("$h", "$m"))
                }
                else -> {
                    // Covers 120 minutes and up; whole hours still send a minutes argument, e.g.
                    // 180 gives ["3", "0"].
                    val h = durationMinutes / 60
                    val m = durationMinutes % 60
                    SensorChoices(ctx.hoursMinutesFormatRes, arrayOf("$h", "$m"))
                }
            }
        }

        /**
         * In edit mode shows an action button that calls onTitleClick and then opens the sheet;
         * while the sheet is open, it records a screen view and shows the Health Connect sheet.
         */
        @Composable
        fun RoundedBottomSheet(
            view: Modifier,
            isEnabled: Boolean,
            isEditMode: Boolean,
            permissions: List<Any>,
            strings: HealthConnectStrings,
            config: HealthConnectConfig,
            onSelect: (Any?) -> Unit,
            onChange: (Any?) -> Unit,
            contentStrings: EventsContentStringCollection,
            onTitleClick: () -> Unit = {},
            sheetStyle: HealthConnectSheetStyle,
            onResult: (Any?) -> Unit = {},
            onDismiss: () -> Unit,
        ) {
            // remember has no keys, so isEnabled sets only the starting visibility; later changes
            // to isEnabled do not reset it.
            var isSheetVisible by remember { mutableStateOf(isEnabled) }
            if (isEditMode) {
                DexElevatedActionButton(
                    EventStringRes.actionButtonLabel,
                    view.padding(
                        top = DexPolarisUITheme.spacing.xSmall,
                        end = DexPolarisUITheme.spacing.xSmall,
                    ),
                    onClick = {
                        onTitleClick()
                        isSheetVisible = true
                    },
                )
            }
            if (isSheetVisible) {
                TrackScreenView(HealthConnectDestination().screenName, isVisible = isSheetVisible)
                // Arguments are positional, so their order must match HealthConnectSheet's
                // parameter order exactly.
                HealthConnectSheet(
                    contentStrings,
                    sheetStyle,
                    permissions,
                    strings,
                    config,
                    onChange,
                    onSelect,
                    onDismiss,
                    onResult,
                )
            }
        }

        @Composable
        fun SimpleSnackbar(
            snackbarData: EventSnackbarData,
            onDismiss: () -> Unit,
        ) {
            // Remembered so the same snackbar state, with its host state, survives recomposition.
            val snackbarState = remember { DexSnackbarState() }
            val buttonText = stringResource(snackbarData.actionTextRes)
            // A null message becomes an empty string, so the setup call and the effect key never
            // see null.
            val message = snackbarData.message ?: ""
            val icon = DexIconData(snackbarData.iconRes, IconColors.PRIMARY_INVERSE)
            // Runs on every recomposition, and the action text is uppercased before it is shown.
            snackbarState.setupSmallSnackbarWithTextButton(message, icon, buttonText.uppercase(), onDismiss)
            // Keyed on the message: a new message cancels the running effect and shows the new
            // text, while recomposing with the same text does not show it again; showSnackbar
            // suspends until the snackbar is dismissed or times out.
            LaunchedEffect(message) {
                snackbarState.snackbarHostState.showSnackbar(message)
            }
            SnackbarHost(
                snackbarState.snackbarHostState,
                Modifier.padding(horizontal = 4.dp).setTagAndId(""),
            ) {
                // Draws whichever snackbar the host is showing right now.
                Snackbar(it)
            }
        }

        // Reflectively obtains the package manager and asks it about a named feature.
        fun isFeatureAvailable(context: Context, apiLevel: Int): Boolean {
            // Below 20 the method returns false without any reflection.
            if (apiLevel >= 20) {
                val getter = Class.forName("").getMethod("")
                val invoked = try {
                    getter.isAccessible = true
                    // The getter is called with the context as its receiver; its result must be a
                    // PackageManager or the cast below throws.
                    getter.invoke(context)
                } catch (ex: InvocationTargetException) {
                    throw ex.cause!!
                }
                val packageManager = invoked as PackageManager
                val featureName = ""
                val managerClass = Class.forName("")
                // The check is looked up as a public method taking one parameter, whose class is
                // also loaded by name.
                val check = managerClass.getMethod("", Class.forName(""))
                val result = try {
                    check.isAccessible = true
                    check.invoke(packageManager, featureName)
                } catch (ex: InvocationTargetException) {
                    // Unwrapping the cause lets callers see the check's own exception.
                    throw ex.cause!!
                }
                // true is returned only when the check gives true; any other Boolean falls through
                // to false, and a non-Boolean result makes the cast throw.
                if (result as Boolean) {
                    return true
                }
            }
            return false
        }

        /**
         * Wraps empty content in the app theme, so it draws only what the theme itself provides.
         */
        @Composable
        fun ThemePreview() {
            DexPolarisUITheme {
            }
        }

        /**
         * Same as ThemePreview: an empty body inside the app theme.
         */
        @Composable
        fun CustomerMessagePreview() {
            DexPolarisUITheme {
            }
        }

        @Composable
        fun AddEditFastingGlucoseScreen(
            topAppBarConfig: TopAppBarConfig?,
            windowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
            onDone: () -> Unit,
            onBackClick: () -> Unit,
            onInfoClick: () -> Unit,
            onResult: (Any?) -> Unit,
        ) {
            // koinViewModel resolves the view model from Koin, scoped to the nearest
            // ViewModelStoreOwner, so recomposition reuses the same instance.
            val viewModel = koinViewModel<AddEditFastingGlucoseViewModel>()
            val contentStrings = viewModel.eventsContentStringCollection
            val featureFlags = viewModel.enhancedEventsFeatureFlags
            // Collection pauses while the lifecycle is below STARTED; the State object itself is
            // kept so the save handler can read the newest value when it runs.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // Only the current snackbar message is read here, and a new message recomposes this
            // screen.
            val snackBarMessage = viewModel.snackBarMessage.collectAsStateWithLifecycle().value
            val context = LocalContext.current
            // Each action gets its own handler wrapping the view model; arguments are positional,
            // so their order must match AddEditFastingGlucoseContent's parameters.
            AddEditFastingGlucoseContent(
                topAppBarConfig,
                uiState.value,
                windowInsets,
                contentStrings,
                featureFlags,
                FastingGlucoseBackHandler(viewModel),
                FastingGlucoseSaveHandler(viewModel, onDone, context, uiState),
                onBackClick,
                FastingGlucoseValueHandler(viewModel),
                onInfoClick,
                FastingGlucoseDateHandler(viewModel),
                FastingGlucoseTimeHandler(viewModel),
                FastingGlucoseNotesHandler(viewModel),
                FastingGlucoseUnitHandler(viewModel),
                FastingGlucoseDeleteHandler(viewModel),
                FastingGlucoseDeleteConfirmHandler(viewModel),
                FastingGlucoseSnackbarHandler(viewModel, context, onDone, onResult, snackBarMessage),
                FastingGlucoseSnackbarDismissHandler(viewModel),
            )
        }
    }
}
