/*
 * Renders a status banner screen in Compose and holds small helpers around it. StatusBannerPanel
 * starts one fetch, then switches on the panel state. Loading shows an indicator, failure shows a
 * warning icon whose tap reveals the message, and loaded shows the content with every callback
 * passed through. StatusBannerUi lays out a title and a data card that pairs the summary's two
 * labels with connection strings. The remaining functions inflate a binding that holds a
 * ComposeView, forward values to builders, pick an SDK-dependent integer and decode text with a
 * cycling key table.
 */
package app.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.viewbinding.ViewBindings
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
fun StatusBannerPanel(
    modifier: Modifier = Modifier,
    contentPadding: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    topBarConfig: TopAppBarConfig? = null,
    eventDisplayItem: EventDisplayItem,
    graphData: GraphData,
    onBackPress: () -> Unit,
    onMenuClicked: (String) -> Unit,
    onSensorConfigMenu: () -> Unit,
    onEditMenuClicked: (Boolean) -> Unit,
    onDismissError: () -> Unit,
    uiState: PanelState,
    onRetryFetch: suspend () -> Unit,
    navigateToEventDetail: (String) -> Unit,
) {
    val context = LocalContext.current
    // The key never changes, so onRetryFetch runs once when the panel enters composition and is
    // not relaunched on recomposition; leaving composition cancels it.
    LaunchedEffect(key1 = "") {
        onRetryFetch()
    }
    // States other than the three handled below fall to the empty else branch and draw nothing.
    when (uiState) {
        LoadingState -> {
            LoadingIndicator(modifier)
        }
        is FailedState -> {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The icon has no content description, so this toast is how the failure
                        // message reaches the user; context is read earlier because LocalContext
                        // can't be read inside the non-composable click lambda.
                        Toast.makeText(context, uiState.message, Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
        is LoadedState -> {
            StatusBannerContent(
                onBackPress,
                contentPadding,
                topBarConfig,
                eventDisplayItem,
                graphData,
                uiState,
                modifier,
                onMenuClicked,
                onSensorConfigMenu,
                onEditMenuClicked,
                onDismissError,
                navigateToEventDetail,
            )
        }
        else -> {}
    }
}

@Composable
fun StatusBannerUi(
    eventDisplayItem: EventDisplayItem,
    connectionStrings: ConnectionStrings,
    expanded: Boolean,
) {
    val summary = eventDisplayItem.summary
    Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
    ) {
        val testTagPrefix = ""
        // Simple Header Text
        DexText(
            text = summary.title,
            modifier = Modifier.padding(
                start = DexPolarisUITheme.spacing.large,
            ),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = testTagPrefix + "",
        )
        // Each NavDestination2 pairs one summary label with the value, detail and status at the
        // same position in connectionStrings: first with first, second with second.
        DataCard(
            testTagPrefix,
            TextPair(
                NavDestination2(
                    summary.firstLabel,
                    connectionStrings.firstValue,
                    connectionStrings.firstDetail,
                    connectionStrings.firstStatus,
                ),
                NavDestination2(
                    summary.secondLabel,
                    connectionStrings.secondValue,
                    connectionStrings.secondDetail,
                    connectionStrings.secondStatus,
                ),
            ),
            eventDisplayItem,
            expanded,
        )
    }
}

@Composable
fun StatusBannerUiPreview() {
    DexPolarisUITheme {
    }
}

fun combineValues(
    first: Any,
    second: Any,
    third: Any,
    fourth: Any,
    fifth: Any,
    sixth: Any,
): CombinedValues = buildCombinedValues(first, second, third, fourth, fifth, sixth)

/**
 * The transform is wrapped and passed ahead of the five sources.
 */
fun mergeSources(
    first: DataSource,
    second: DataSource,
    third: DataSource,
    fourth: DataSource,
    fifth: DataSource,
    transform: SourceTransform,
): MergedSource = combineSources(wrapTransform(transform), first, second, third, fourth, fifth)

fun inflateStatusBannerBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
): StatusBannerViewBinding {
    // Inflating with attach set to false returns the layout's own root rather than parent; when
    // attachToParent is true, parent must be non-null or the !! throws.
    val root = inflater.inflate(R.layout.status_banner_view, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    val id = R.id.compose_view
    val composeView: ComposeView? = ViewBindings.findChildViewById(root, id)
    if (composeView != null) {
        // The cast expects the layout root to be a FrameLayout, and any other root type throws
        // ClassCastException.
        return StatusBannerViewBinding(root as FrameLayout, composeView)
    }
    // When the child is absent, its resource name goes into the exception message to show which
    // view was missing.
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("" + missingId)
}

fun formatLabel(source: LabelSource): String {
    // The update must come before format so the result reflects this input; the formatter is
    // reached through source, so it keeps the new state after the call.
    source.formatter.update(source.input)
    return source.formatter.format()
}

/**
 * Picks an SDK-dependent value; some thresholds and results are derived from runtime keys.
 */
fun resolveSdkFlags(primary: Boolean): Int {
    val midThreshold = VersionKey.value() xor 0x200C79C7
    // Checks run from the highest SDK down. For example, on TIRAMISU or later the result is 416
    // when primary and 380 otherwise, whatever the keys hold.
    if (primary) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return 416
        }
        if (Build.VERSION.SDK_INT >= midThreshold) {
            return ModernResultKey.value() xor 0xED5E8010.toInt()
        }
        if (Build.VERSION.SDK_INT >= (VersionKey.value() xor 0x200C79C2)) {
            return 416
        }
        return 424
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return 380
    }
    if (Build.VERSION.SDK_INT >= midThreshold) {
        return 388
    }
    // Only this path and the middle primary path take their result from a key.
    return LegacyResultKey.value() xor 0x387D1B4E
}

/**
 * Decodes text encoded with the shared key table, shifting each code point by a position-based mask.
 */
fun decode(encoded: String, offset: Short, step: Short): String {
    // The array is sized by UTF-16 units, which are never fewer than code points, so it can't
    // overflow; only the first index slots form the result.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val value = codec.toIndex(codePoint)
        // The key cycles through the table by position, and an empty table makes the modulo throw
        // ArithmeticException.
        val key = DecodeKeys.table[index % DecodeKeys.table.size]
        // The Short arguments widen to Int. For example, index 2, step 3 and offset 5 give a mask
        // of 11.
        val mask = index * step + offset
        // The key xored with the mask is subtracted from the codec index, and the same codec maps
        // the difference back to a code point.
        codePoints[index] = codec.fromIndex(value - (key.toInt() xor mask))
        index++
    }
    return String(codePoints, 0, index)
}
