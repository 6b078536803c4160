/*
 * Gathers small forwarding helpers and Compose screens: thin functions that wrap their argument in
 * another builder, entry or result, composables that build a confirm dialog, a rounded-top sheet
 * and a state-driven graph screen, and two functions that find a static no-argument method by
 * reflection and invoke it. bootstrap calls its reflective hook first and only then registers the
 * Greek-letter registries one after another, so a failure stops everything after it.
 * setOrPostValue uses the same reflective lookup to obtain a Looper and then decides between an
 * immediate and a queued LiveData update.
 */
package app.ui

import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope

fun buildEntry(value: Int): EntryBuilder {
    // put's declared return type is cast back to EntryBuilder, so a put that returns any other
    // type fails here with ClassCastException.
    return EntryBuilder().put(EntryKeys.primary, value) as EntryBuilder
}

fun readFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

@Composable
fun BrandNotListedScreen(model: IG7PensOnboardingInsulinBrandNotListedViewModel, controller: NavController, function: () -> Unit) {
    BrandNotListedContent(model, controller, function)
}

suspend fun fetchAsync(source: FetchSource?, model: FetchModel?, enabled: Boolean, d1: Double): Any? {
    // None of the four parameters is read; the result is whatever ResultDelivery.deliver returns
    // for a FetchResult wrapping FetchStatus.state.
    return ResultDelivery.deliver(FetchResult(FetchStatus.state))
}

fun createEmptyState(): EmptyState {
    return EmptyStateHolder.empty
}

@Composable
fun ErrorDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // Resolved during composition, so both strings follow the current configuration's locale.
    val title = stringResource(UiStrings.zeroUnitsTitle)
    val message = stringResource(UiStrings.zeroUnitsMessage)
    // Tags the OK button with the zero-units termination screen; ConfirmDialog gets this event
    // along with both callbacks.
    val event = ScreenButtonEvent(SettingsModel.BtoZeroUnitsTerminationScreen, ButtonName.OK)
    ConfirmDialog(title, message, event, onDismiss, onConfirm)
}

@Composable
fun InfoSheetContent(onButtonClick: () -> Unit) {
    // The descriptions are resolved here because semantics blocks are not composable, so
    // stringResource cannot be called inside them.
    val titleDescription = stringResource(UiStrings.sheetTitleDescription)
    val bodyDescription = stringResource(UiStrings.sheetBody)
    val buttonDescription = stringResource(UiStrings.sheetButtonDescription)
    // clip comes before padding, so the rounded top corners cut the full-width column while the
    // padding only insets its children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = DexPolarisUITheme.spacing.xxLarge,
                    topEnd = DexPolarisUITheme.spacing.xxLarge,
                )
            )
            .padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.xxLarge,
            ),
    ) {
        DexText(
            text = stringResource(UiStrings.sheetTitle),
            style = DexPolarisUITheme.typography.title2.medium.textPrimary,
            modifier = Modifier.padding(bottom = DexPolarisUITheme.spacing.large),
            semantics = { contentDescription = titleDescription },
            testTag = "",
        )
        DexText(
            text = stringResource(UiStrings.sheetBody),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            modifier = Modifier.padding(bottom = DexPolarisUITheme.spacing.huge),
            semantics = { contentDescription = bodyDescription },
            testTag = "",
        )
        // The third argument is computed on every composition; toShort keeps only the low 16 bits
        // of the xor with BuildSeed.value().
        PrimaryButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = DexPolarisUITheme.spacing.huge)
                .semantics { contentDescription = buttonDescription },
            UiStrings.sheetButtonLabel,
            TagDecoder.decode("", (BuildSeed.value() xor 0x4f38).toShort()),
            onClick = onButtonClick,
        )
    }
}

/** Runs the reflective start-up hook, then initializes every registry. */
@Throws(Throwable::class)
fun bootstrap() {
    // The class and method are resolved at run time; a missing class or no-argument method throws
    // ClassNotFoundException or NoSuchMethodException, which bootstrap passes on to its caller.
    val target = Class.forName("")
    val parameterTypes = emptyArray<Class<*>>()
    val arguments = emptyArray<Any>()
    val seedA = RuntimeSeed.value()
    val seedB = RuntimeSeed.value()
    val method = target.getDeclaredMethod(
        BootstrapDecoder.decode("", (seedA xor 0x4bdc).toShort(), (0x70ec xor seedB).toShort()),
        *parameterTypes,
    )
    try {
        // setAccessible lets invoke reach a non-public method, and the null receiver works only if
        // that method is static.
        method.isAccessible = true
        method.invoke(null, *arguments)
    } catch (e: InvocationTargetException) {
        // Rethrowing the cause means callers see the hook's own exception rather than the
        // reflection wrapper.
        throw e.cause!!
    }
    // The registries run only after the hook returns normally, in this fixed order, and an
    // exception from any one of them skips every later one.
    AlphaRegistry.register()
    BetaRegistry.register()
    GammaRegistry.register()
    DeltaRegistry.register()
    EpsilonRegistry.register()
    ZetaRegistry.register()
    EtaRegistry.register()
    ThetaRegistry.register()
    IotaRegistry.register()
    KappaRegistry.register()
    LambdaRegistry.register()
    MuRegistry.register()
    NuRegistry.register()
    XiRegistry.register()
    OmicronRegistry.register()
    PiRegistry.register()
    RhoRegistry.register()
    SigmaRegistry.register()
    TauRegistry.register()
    UpsilonRegistry.register()
    PhiRegistry.register()
    ChiRegistry.register()
    PsiRegistry.register()
    OmegaRegistry.register()
}

@Composable
fun GraphScreen(
    modifier: Modifier = Modifier,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    topAppBarConfig: TopAppBarConfig? = null,
    strings: GraphStrings,
    settings: GraphSettings,
    onBack: () -> Unit,
    onAction: () -> Unit,
    uiState: GraphUiState,
    onLaunch: (CoroutineScope) -> Unit,
    onEvent: (Any?) -> Unit,
) {
    val context = LocalContext.current
    // onLaunch runs in the effect's scope when the screen enters composition, again whenever the
    // computed key differs by equals from the previous one, and that scope is cancelled when the
    // screen leaves composition.
    LaunchedEffect(KeyDecoder.decode("", (RuntimeSeed.value() xor 0x708b).toShort())) {
        onLaunch(this)
    }
    when {
        // GraphLoading is compared by equality while the other states are matched by type; smart
        // casts give ErrorIconClick and GraphContent the narrowed uiState, and any other state
        // renders nothing.
        uiState == GraphLoading -> LoadingContent(modifier)
        uiState is GraphError -> Column(
            modifier = modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = ErrorIconClick(context, uiState)),
            )
        }
        // The arguments are positional, so their order must match GraphContent's parameter list.
        uiState is GraphLoaded -> GraphContent(
            onBack,
            contentWindowInsets,
            topAppBarConfig,
            strings,
            settings,
            uiState,
            modifier,
            onAction,
            onEvent,
        )
        else -> {}
    }
}

fun logError(tag: String?, message: String?, throwable: Throwable?) {
    // Both entries get the same tag, message and throwable, nulls included, and are handed to
    // Logging in a single dispatch call.
    Logging.dispatch(PrimaryLogEntry(tag, message, throwable), SecondaryLogEntry(tag, message, throwable))
}

@Composable
fun ThemedPreview() {
    DexPolarisUITheme(content = PreviewSingletons.content)
}

/** Sets the value directly when called on the returned looper's thread, posts it otherwise. */
fun <T> MutableLiveData<T>.setOrPostValue(value: T) {
    // The Looper comes from a reflectively invoked static method; its result is cast at the thread
    // check, and a non-Looper result throws ClassCastException there.
    val target = Class.forName("")
    val parameterTypes = emptyArray<Class<*>>()
    val arguments = emptyArray<Any>()
    val seedA = ClassSeed.value()
    val seedB = ClassSeed.value()
    val method = target.getDeclaredMethod(
        NameDecoder.decode("", (seedA xor 0x6433).toShort(), (seedB xor 0x193c).toShort()),
        *parameterTypes,
    )
    val looper = try {
        method.isAccessible = true
        method.invoke(null, *arguments)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    // setValue notifies observers before it returns, while postValue queues the update on the main
    // thread, and several posts made before that runs collapse into the last value.
    if ((looper as Looper).thread == Thread.currentThread()) {
        setValue(value)
    } else {
        postValue(value)
    }
}

fun combine(vararg elements: Element): Element {
    // The vararg array is wrapped as it is, so a call with no arguments yields a composite over an
    // empty array.
    return CompositeElement(elements)
}
