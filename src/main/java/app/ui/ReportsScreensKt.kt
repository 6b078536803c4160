/*
 * Gathers Compose UI for an all-reports view with several unrelated top-level helpers.
 * AllReportsScreen takes state, feature flags, back presses and lifecycle events from
 * AllReportsViewModel and hands them to a Scaffold, while ReportDetailCard and InfoBox are
 * stateless pieces driven only by their arguments and callbacks. The non-UI functions decode a
 * variable-length number from a stream, total element-wise differences of two arrays, build spans,
 * wrap data sources and test a value against a shared limit.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexHugeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import java.io.IOException
import java.io.InputStream

fun sumAbsDifferences(a: IntArray, b: IntArray): Int {
    // Runs before the fold, which indexes b with a's indices.
    NutritionFormatter.checkSameSize(a, b)
    // Folds from 0, adding MathUtils3.abs of each pair's difference.
    return (a.indices).fold(0) { acc, i -> acc + MathUtils3.abs(a[i] - b[i]) }
}

@Preview
@Composable
fun PreviewReportsScreen() {
    // Renders the screen inside AnalyticsScreen so the preview builds its default view model.
    AnalyticsScreen {
        AllReportsScreen()
    }
}

// Reads a little-endian base-128 variable-length number, seven bits per byte.
@Throws(IOException::class)
fun readVarLong(stream: InputStream): Long {
    var result = 0L
    var shift = 0
    while (true) {
        val read = stream.read()
        if (read == -1) {
            break
        }
        // Bytes 0x96 then 0x01 give 0x16, then 0x16 or (1 shl 7), so 150 is returned with shift at
        // 14.
        result = result or ((read.toLong() and 0x7fL) shl shift)
        shift += 7
        if ((read and 0x80) == 0) {
            // Nine bytes end with shift 63 and return, while a tenth byte pushes shift to 70 and
            // throws.
            if (shift < 64) {
                return result
            }
            throw ArithmeticException("")
        }
    }
    // Reached only when the stream ends before a byte with the high bit clear.
    throw IOException("")
}

fun createSpan(owner: SpanOwner, start: Int, end: Int): Span {
    // Uses whatever SpanContext is current when this is called.
    return SpanSupport.of(owner).create(SpanContext.current(), start, end)
}

@Composable
fun AllReportsScreen(
    viewModel: AllReportsViewModel = hiltViewModel(),
    onTestNavigate: (metric: Int) -> Unit = {},
) {
    // The state is collected only while the lifecycle is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Both flags are read again on every recomposition, not observed.
    val fgEnable: Boolean = viewModel.trendsFeatureFlags.isFastingGlucoseEnabled()
    val allReportsEnable: Boolean = viewModel.trendsFeatureFlags.isAllReports()

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so onTestNavigate(0) runs once, when the screen first enters composition.
    LaunchedEffect(Unit) {
        onTestNavigate(0)
    }

    // Back presses are routed to the view model instead of the default back behavior.
    BackHandler {
        viewModel.handleUserAction(AllReportsAcceptAction)
    }

    // The observer is removed on dispose or when the owner changes, so a view model is never left
    // on a stale lifecycle, and the cast throws if the view model is not a LifecycleObserver.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel as LifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(viewModel as LifecycleObserver)
        }
    }

    Scaffold(
        topBar = {
            AllReportsTopBarContent(viewModel)
        },
        content = { innerPadding ->
            AllReportsContentLambda(viewModel, fgEnable, allReportsEnable, uiState)
        }
    )
}

@Composable
fun ReportDetailCard(
    modifier: Modifier = Modifier,
    detailText: String,
    onClick: () -> Unit,
    onAction: () -> Unit
) {
    val titleDescription = stringResource(R.string.report_detail_title_description)
    val buttonDescription = stringResource(R.string.report_detail_button_description)
    val linkDescription = stringResource(R.string.report_detail_link_description)
    // The characters of the detail text, joined with a separator.
    val joinedText = remember(detailText) {
        detailText.toCharArray().joinToString(separator = "")
    }
    // The caller's modifier is applied here and again to the button and the link below.
    Column(
        modifier = modifier
            .background(DexPolarisUITheme.colorScheme.backgroundSecondary)
            .padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.xxLarge
            )
    ) {
        val testTagPrefix = ""
        DexText(
            stringResource(R.string.nja_790),
            modifier = Modifier.padding(bottom = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title2.medium.textPrimary,
            semantics = { contentDescription = titleDescription },
            testTag = testTagPrefix + "",
        )
        DexText(
            joinedText,
            style = DexPolarisUITheme.typography.headline4.regular.textPrimary,
            semantics = { contentDescription = joinedText },
            testTag = testTagPrefix + "",
        )
        DexXXLargeSpacer()
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The destructive button calls onAction, while the text link below calls onClick.
            DexButton(
                text = stringResource(R.string.nja_42),
                modifier = modifier.fillMaxWidth().semantics { contentDescription = buttonDescription },
                type = DexButtonType.Destructive,
                testTag = testTagPrefix + "",
                onClick = onAction
            )
            DexLargeSpacer()
            DexText(
                stringResource(R.string.report_detail_link),
                modifier = modifier.clickable { onClick() },
                style = DexPolarisUITheme.typography.body1.medium.textSecondary,
                semantics = { contentDescription = linkDescription },
                testTag = testTagPrefix + "",
            )
            DexHugeSpacer()
        }
    }
}

@Composable
fun InfoBox(type: InfoBoxType, warning: String = "", list: List<String>) {
    // The box is never narrower than 364 dp.
    Box(
        modifier = Modifier
            .widthIn(min = 364.dp)
            .setTagAndId("")
    ) {
        val infoBoxRadius = DexPolarisUITheme.shapes.radius40
        val infoBoxShape = RoundedCornerShape(infoBoxRadius)
        val infoBoxColor = type.getSurfaceColor()

        Surface(
            modifier = Modifier.fillMaxWidth().then(Modifier),
            shape = infoBoxShape,
            color = infoBoxColor
        ) {
            Column(
            ) {
                // Entries are shown in list order, and an empty list leaves an empty surface.
                list.forEach { warning ->
                    DexText(text = warning)
                }
            }
        }
    }
}

fun wrapSource(source: DataSource): DataStream {
    // The check runs before the stream is built, and callers receive whatever StreamHooks.onCreate
    // returns.
    Checks.requireNonNull(source, "")
    return StreamHooks.onCreate(DataSourceStream(source))
}

fun isAboveLimit(value: Int): Boolean {
    // A negative value returns false without reading Limits.value.
    if (value < 0) {
        return false
    }
    // The comparison is strict: with a limit of 10, a value of 10 gives false and 11 gives true.
    return Limits.value < value
}
