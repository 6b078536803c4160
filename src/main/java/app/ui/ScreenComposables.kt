/*
 * Pairs Compose screen pieces with stateless helpers for rectangle geometry and stream plumbing.
 * The composables resolve string resources during composition and pass them, with caller
 * callbacks, into Scaffold and DexButton. The other functions hold no shared state. They build
 * values from their arguments: margin-aware edges from rectangle bounds, several sources gathered
 * into one, or a holder wrapping a value.
 */
package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlinx.coroutines.flow.Flow

@Composable
fun ScreenScaffold(
    onBack: () -> Unit = {},
    onLoad: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // Both strings are resolved here, so the top bar gets the title with onBack and the scrolling
    // column gets the label with onClick and onLoad.
    val topBarTitle = stringResource(ScreenStrings.titleRes)
    val labelText = stringResource(ScreenStrings.labelRes)
    Scaffold(
        topBar = { TopAppBarContent(topBarTitle, onBack) },
        content = { ScrollableColumnContent(labelText, onClick, onLoad) }
    )
}

// Edges of the rectangle in clockwise order, or null when it is not wider and taller than the margin.
fun cornerLines(
    left: Double,
    top: Double,
    right: Double,
    bottom: Double,
    margin: Double
): Array<Line>? =
    if (left >= right - margin || top >= bottom - margin) null
    else {
        // For example, left 0, top 0, right 10, bottom 10 and margin 2 pass the check because 0 <
        // 8, giving four lines; with right 1 the check 0 >= -1 returns null.
        val topLeft = Candidate(left, top)
        val bottomLeft = Candidate(left, bottom)
        val topRight = Candidate(right, top)
        val bottomRight = Candidate(right, bottom)
        arrayOf(
            Line(topLeft, topRight, margin),
            Line(topRight, bottomRight, margin),
            Line(bottomRight, bottomLeft, margin),
            Line(bottomLeft, topLeft, margin)
        )
    }

/**
 * Uses the local's provided value first and builds one from the composition's Context only when
 * that is null.
 */
@Composable
fun ProvidableCompositionLocal<ServiceController?>.currentImageLoader(): ServiceController? =
    current ?: ContextFallback.fromContext(LocalContext.current)

/**
 * Checks both arguments before combining them through ObservableSource.of and flattening the
 * result.
 */
fun routeFlow(flowA: SubscribableSource, flowB: SubscribableSource): ObservableSource {
    NullChecks.requireNonNull(flowA, "")
    NullChecks.requireNonNull(flowB, "")
    return ObservableSource.of(flowA, flowB).flatten()
}

/**
 * The receiver goes first in the array, followed by flowA through flowG in order.
 */
fun Flow<*>.combineFlows(
    flowA: Flow<*>,
    flowB: Flow<*>,
    flowC: Flow<*>,
    flowD: Flow<*>,
    flowE: Flow<*>,
    flowF: Flow<*>,
    flowG: Flow<*>,
    combiner: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
): Flow<*> = CombinedFlow(arrayOf(this@combineFlows, flowA,
    flowB,
    flowC,
    flowD,
    flowE,
    flowF,
    flowG), combiner)

@Composable
fun ActionButton(
    onClick: () -> Unit,
    tag: String,
    modifier: Modifier = Modifier
) {
    // The tag is applied to the caller's modifier with setTagAndId, so modifiers passed in are
    // kept.
    val label = stringResource(ScreenStrings.buttonLabelRes)
    DexButton(
        text = label,
        onClick = onClick,
        modifier = modifier.setTagAndId(tag),
        iconId = ButtonIcons.iconResId
    )
}

fun <T> holderOf(value: T): ValueHolder<T> = ValueHolder(value)
