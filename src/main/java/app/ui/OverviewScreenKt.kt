/*
 * Builds an analytics overview screen and a centered illustration-and-text screen in Jetpack
 * Compose, alongside small helpers for decoding strings, combining reactive sources, signed short
 * arithmetic, reading two-byte values and calling a method by reflection. OverviewScreen resolves
 * its view model from the nearest store owner, collects its UI state with lifecycle awareness and
 * hands state, feature flags and one shared snackbar state to the scaffold content. The helpers
 * share no state with the screens and with each other, and none of them needs a set call order.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexanalytics.R
import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.lang.reflect.InvocationTargetException
import app.ui.ViewModelResolver.resolveViewModel

// Each code point is shifted back by the key table entry xor-ed with (seed + position).
fun decodeString(encoded: String, seed: Short): String {
    // Sized by UTF-16 units, which is never fewer than the number of code points, so the array can
    // hold every decoded value; the count i, not the array length, marks the end.
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var i = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        val value = codec.decode(codePoint)
        // The key index wraps with i % size, so text longer than the key table reuses keys from
        // the start.
        val key = KeyTable.KEYS[i % KeyTable.KEYS.size]
        // seed is widened to Int before i is added, so the mask keeps growing past the Short range
        // on long input.
        decoded[i] = codec.encode(value - (key.toInt() xor (seed + i)))
        i++
    }
    // Only the first i entries are turned into a String, which drops the unused slots left by
    // surrogate pairs.
    return String(decoded, 0, i)
}

@Composable
fun OverviewScreen(
    overviewModel: OverviewViewModel = run {
        // A composition with no ViewModelStoreOwner fails here before any view model is looked up.
        val storeOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("")
        resolveViewModel(
            OverviewViewModel::class,
            storeOwner.viewModelStore,
            null,
            viewModelExtras(storeOwner),
            null,
            currentResolutionScope(),
            null
        ) as OverviewViewModel
    }
) {
    // Collection runs only while the lifecycle is at least STARTED, so updates made in the
    // background show up on the next resume.
    val overviewState by overviewModel.uiState.collectAsStateWithLifecycle()
    val isFastingGlucoseEnabled = overviewModel.isFastingGlucoseEnabled()
    val isAllReportsEnabled = overviewModel.trendsFeatureFlags.isAllReports()
    val owner = LocalLifecycleOwner.current

    // Keyed on owner, so the binding is disposed and made again whenever the lifecycle owner
    // changes; the block's last value must be the effect's dispose result.
    DisposableEffect(owner) {
        bindOverviewLifecycle(owner, overviewModel)
    }

    // Remembered once per composition, so the host and the content share the same snackbar state
    // across recompositions.
    val snackbarState = remember { DexSnackbarState() }

    Scaffold(
        snackbarHost = { OverviewSnackbarHost(snackbarState) }
    ) { padding ->
        OverviewContent(
            overviewModel,
            isFastingGlucoseEnabled,
            isAllReportsEnabled,
            snackbarState,
            overviewState,
            padding
        )
    }
}

@Composable
fun OverviewScreenPreview() {
    DexText(
        text = stringResource(R.string.overview_intro),
        modifier = Modifier.padding(top = 40.dp),
        textAlign = TextAlign.Start,
        style = DexPolarisUITheme.typography.body1.regular.textPrimary,
        testTag = ""
    )
}

fun createSpec(
    source1: ReactiveSource,
    source2: ReactiveSource,
    source3: ReactiveSource,
    source4: ReactiveSource,
    source5: ReactiveSource,
    source6: ReactiveSource,
    options: FlowOptions
): ActionConfig {
    // The six checks run in argument order, ahead of the combine call.
    NullChecks.requireNonNull(source1, "")
    NullChecks.requireNonNull(source2, "")
    NullChecks.requireNonNull(source3, "")
    NullChecks.requireNonNull(source4, "")
    NullChecks.requireNonNull(source5, "")
    NullChecks.requireNonNull(source6, "")
    // The options are turned into a function first, then passed with the sources in the same order
    // they were given.
    return SourceCombiner.combine(
        FunctionAdapters.toFunction(options),
        source1,
        source2,
        source3,
        source4,
        source5,
        source6
    )
}

fun justItems(item1: Any?, item2: Any?, item3: Any?, item4: Any?, item5: Any?): ItemStream {
    NullChecks.requireNonNull(item1, "")
    NullChecks.requireNonNull(item2, "")
    NullChecks.requireNonNull(item3, "")
    NullChecks.requireNonNull(item4, "")
    NullChecks.requireNonNull(item5, "")
    // The items are passed on in their argument order after all five checks.
    return ItemStreams.fromItems(item1, item2, item3, item4, item5)
}

// Gives value the sign of sign; negating Short.MIN_VALUE overflows.
fun negateShort(value: Short, sign: Short): Short {
    var result = value
    // The condition holds only when exactly one of the two is negative: value 5 with sign -3 gives
    // -5, value -5 with sign 2 gives 5, and value 0 with sign -1 stays 0.
    if ((result < 0 || sign < 0) && (result >= 0 || sign >= 0)) {
        if (sign >= 0 && result == Short.MIN_VALUE) {
            throw ArithmeticOverflowException(ErrorCode2.OVERFLOW)
        }
        result = (-result).toShort()
    }
    return result
}

// Boxed equality: NaN equals NaN, 0.0 differs from -0.0.
fun doubleEquals(first: Double, second: Double): Boolean {
    // For example, doubleEquals(0.0, -0.0) is false even though 0.0 == -0.0 is true.
    return (first as Any).equals(second)
}

fun readShortValue(source: ByteReader): Short {
    // Makes sure two bytes are buffered before the read, so a short source fails here and not
    // partway through the value.
    source.require(2L)
    return source.buffer.readShort()
}

fun readShortLe(source: ByteReader): Short {
    // Same as readShortValue, but the byte order is reversed: bytes 0x01 0x02 read as 0x0201 here
    // and as 0x0102 there.
    source.require(2L)
    return source.buffer.readShortLe()
}

// Invokes a static no-argument method looked up by name and returns its Boolean result.
@Throws(Throwable::class)
fun readReflectedFlag(): Boolean {
    val targetClass = Class.forName("")
    val declaredMethod = targetClass.getDeclaredMethod("")
    val result = try {
        // Needed so that a private method can be invoked; invoke(null) works only for a static
        // method.
        declaredMethod.isAccessible = true
        declaredMethod.invoke(null)
    } catch (e: InvocationTargetException) {
        // Rethrows what the target method threw, so callers see the real exception and not the
        // reflection wrapper; a wrapper with no cause fails on the !!.
        throw e.cause!!
    }
    // A null or non-Boolean return value fails this cast.
    return result as Boolean
}

@Composable
fun StringBundleContent(content: StringBundle, onClick: () -> Unit) {
    val texts = content.texts()
    // The outer column fills the screen on the surface color and centers the image and the text
    // block.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.string_bundle_illustration),
            contentDescription = content.illustration.description,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = 412.dp)
                .setTagAndId("")
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(DexPolarisUITheme.spacing.xxLarge),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large)
            ) {
                DexText(
                    text = texts.title,
                    style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                    testTag = ""
                )
                DexText(
                    text = texts.message,
                    style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                    testTag = ""
                )
                // The hint joins two runs with different styles: the label in regular secondary
                // text and the value in bold primary text.
                val hint = buildAnnotatedString {
                    withStyle(DexPolarisUITheme.typography.body1.regular.textSecondary.toSpanStyle()) {
                        append(texts.hintLabel)
                    }
                    append("")
                    withStyle(DexPolarisUITheme.typography.body1.bold.textPrimary.toSpanStyle()) {
                        append(texts.hintValue)
                    }
                }
                Text(
                    text = hint,
                    modifier = Modifier.setTagAndId("")
                )
            }
            DexLargeSpacer()
            DexButton(
                text = content.buttonLabel,
                modifier = Modifier.fillMaxWidth(),
                testTag = "",
                onClick = onClick
            )
        }
    }
}

fun connectionFlow(d: DrawableHolder, c: ContextProvider2): Flow<*> {
    // The state is read once, when connectionFlow is called, so every collection of the returned
    // flow starts from that same snapshot.
    val snapshot = d.currentState()
    return callbackFlow<Any?> {
        // Runs again for each collector, because callbackFlow is cold.
        forwardConnectionUpdates(c, d, snapshot)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> ScaffoldWithTopBar(
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onRetry: (String) -> Unit,
    state: State<T>,
    onSelect: (TrendsCoordinator.Destination) -> Unit,
    onAction: (String) -> Unit,
    onDismiss: () -> Unit,
    onToggle: (Boolean) -> Unit
) {
    // The pinned behavior keeps the top bar fixed while the content scrolls; the remembered bar
    // state keeps its offset across recompositions.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Captures only the first value of state and keeps it across configuration changes, so T must
    // be saveable by the default saver; the live state is passed on beside it.
    val savedState = rememberSaveable { mutableStateOf(state.value) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ScaffoldTopBar(onBack, scrollBehavior) },
        floatingActionButton = { ScaffoldActionButton(onHelp, onRetry, state) }
    ) { padding ->
        ScaffoldBody(padding, savedState, state, onRetry, onSelect, onDismiss, onAction, onToggle)
    }
}
