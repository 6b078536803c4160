/*
 * Collects standalone helpers: a rounding routine that nudges map values toward a target sum,
 * integer power by repeated squaring, and a linear estimate built on an average. Two Compose
 * screens assemble a Scaffold from top bar, bottom bar and content pieces. In ContentScreen a
 * top-bar back press runs a chain of effects that clears focus, hides the keyboard and then calls
 * onBack. Two extension functions wrap their receiver in a handler and return whatever
 * AssemblyHooks.onAssembly gives back.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Ignores its argument, so it can serve as a predicate that accepts every ItemSource.
 */
fun alwaysTrue(any: ItemSource): Boolean = true

fun roundToTotal(input: Map<String, Number>, total: Double): Map<String, Double> {
    // Counts how many values must be rounded up; toInt truncates any fraction, and a total below
    // the sum of floors gives a negative count, which takeLast rejects with an exception.
    val safeTotal = (total - input.values.sumOf { floor(it.toDouble()) }).toInt()

    // Rounds up the largest values, not those with the largest fractions: for {a:1.4, b:2.6,
    // c:3.5} and total 8, the count is 2, so c becomes 4, b becomes 3 and a stays 1.
    val ceilValues = input.toList().sortedWith(compareBy { it.second.toDouble() }).takeLast(safeTotal).map { it.first to ceil(it.second.toDouble()) }
    val floorValues = input.mapValues { (_, v) -> if (v.toDouble().isBetweenZeroAndOne()) {
        v.toDouble()
    } else {
        floor(v.toDouble())
    } }

    // Map addition lets the rounded-up entries replace their floored counterparts.
    return floorValues + ceilValues
}

@Composable
fun ContentScreen(
    modifier: Modifier = Modifier,
    title: String,
    count: Int,
    enabled: Boolean,
    insets: WindowInsets,
    onSelected: (String) -> Unit,
    onCancel: () -> Unit,
    onBack: () -> Unit
) {
    var txtIsFocused by remember { mutableStateOf(false) }
    var limitReached by remember { mutableStateOf(false) }

    val hintText = stringResource(id = R.string.setting_title)

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the controller too, so the effect reruns if a different keyboard controller is
    // supplied.
    LaunchedEffect(key1 = title, key2 = keyboardController) {
        if (title.isEmpty()) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    // Second link of the back chain: focus and keyboard are released before limitReached triggers
    // navigation.
    LaunchedEffect(key1 = txtIsFocused) {
        if (txtIsFocused) {
            focusManager.clearFocus()
            keyboardController?.hide()
            limitReached = true
        }
    }

    // Leaves the screen once focus and keyboard have been released
    LaunchedEffect(key1 = limitReached) {
        if (limitReached) {
            onBack()
        }
    }

    // Remembered so the top bar receives the same lambda on every recomposition.
    val onTopBarBack: () -> Unit = remember { { txtIsFocused = true } }

    Scaffold(
        topBar = {
            DexTopAppBarContent(
                insets = insets,
                onBack = onTopBarBack
            )
        },
        bottomBar = {
            BottomActionBar(
                modifier = modifier,
                enabled = enabled,
                onClick = onCancel,
                insets = insets
            )
        },
        content = {
            PageHeaderContent(
                modifier = modifier,
                hint = hintText,
                title = title,
                index = count,
                onSelected = onSelected
            )
        }
    )
}

@Composable
fun ScaffoldWithInsets(
    modifier: Modifier = Modifier,
    insets: WindowInsets = WindowInsets.statusBars,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val settingTitle = stringResource(id = R.string.setting_title)
    val label = stringResource(id = R.string.label)
    val nextStepsTitle = stringResource(id = R.string.eysettings_nextsteps_title)
    val reorderInstructions = stringResource(id = R.string.eysettings_oneyear_reorder_instructions)

    // The top bar's back action invokes onClose, while the bottom row's close action invokes
    // onBack.
    Scaffold(
        topBar = {
            TopAppBarContent22(
                insets = insets,
                onBack = onClose
            )
        },
        bottomBar = {
            SettingsRowContent(
                modifier = modifier,
                insets = insets,
                title = "",
                label = reorderInstructions,
                onClose = onBack
            )
        },
        content = {
            ImageCardContent(
                modifier = modifier,
                title = "",
                subtitle = settingTitle,
                label = label,
                footer = nextStepsTitle
            )
        }
    )
}

fun intPow(base: Int, power: Long): Int {
    // Negative exponents are rejected before the loop.
    if (power < 0) throw NumericValue(ValueKind.EXPONENT, power)
    var b = 1
    var a = base
    var p = power
    // Squares the base for each bit of power and multiplies it in where the bit is set: 3^5 with
    // bits 101 gives 3 * 81 = 243; Int arithmetic wraps on overflow.
    while (p != 0L) {
        if ((p and 1L) != 0L) b *= a
        a *= a
        p = p shr 1
    }
    return b
}

/**
 * Wraps the receiver in an InlineRouteHandler and returns what AssemblyHooks.onAssembly produces
 * for it.
 */
fun EventRouteInput.toCompletable(): CompletionTask {
    NullChecks.requireNonNull(this, "")
    return AssemblyHooks.onAssembly(
        InlineRouteHandler(this)
    )
}

// Linear estimate from the calculated average
fun estimateValue(points: List<Double>, daysOfData: Int): Double? {
    // Returns null when coverage is insufficient or no average can be calculated; an average of
    // 150 yields 3.31 + 3.588 = 6.898.
    if (!hasSufficientDailyCoverage(points, daysOfData)) return null
    val avgGlucose = TimeInRangeCalculator2.calculate(points) ?: return null
    return 3.31 + (0.02392 * avgGlucose)
}

/**
 * Wraps the Runnable in an OnRequestCallback and passes it through AssemblyHooks.onAssembly.
 */
fun Runnable.runnableCompletable(): CompletionTask {
  NullChecks.requireNonNull(this, "")
  return AssemblyHooks.onAssembly(
      OnRequestCallback(this)
  )
}

@Composable
fun Preview() {
    DexText(
        text = stringResource(id = R.string.age_selected_message),
        style = DexPolarisUITheme.typography.title3.medium.textPrimary,
        textAlign = TextAlign.Start,
        testTag = ""
    )
}
