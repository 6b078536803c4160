/*
 * Collects Compose UI pieces and small stateless helpers. AnimatedDualContent measures its two
 * children, then animates their vertical offsets so that, after a short wait, the first child
 * slides into the top slot and the second is pushed below it. OffsetStackMeasurePolicy places the
 * children from those animated offsets, and onContent fires once the slide has had time to finish.
 * ConfirmationDialog and DetailsScreen report user choices only through the callbacks they are
 * given.
 */
package app.ui

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * With the defaults, showFirst flips at 200 ms and starts tweens lasting delay (800 ms). onContent
 * then runs at 200 + 800 = 1000 ms, when the slide ends.
 */
@Composable
fun AnimatedDualContent(
    first: @Composable (Modifier) -> Unit,
    second: @Composable (Modifier) -> Unit,
    spacing: Dp = DexPolarisUITheme.spacing.large,
    duration: Long = 200,
    delay: Int = 800,
    onContent: () -> Unit = {},
) {
    // Starts false so both offsets begin in their pre-reveal positions. The same state object is
    // also handed to the measure policy.
    val showFirst = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once per entry into composition, and recomposition does not
    // restart the wait.
    LaunchedEffect(Unit) {
        kotlinx.coroutines.delay(duration)
        showFirst.value = true
    }

    LaunchedEffect(Unit) {
        kotlinx.coroutines.delay(duration + delay)
        onContent.invoke()
    }

    // Converted to pixels because the offsets are IntOffset values in px, so 16.dp at density 2
    // gives 32.
    val gap = with(LocalDensity.current) { spacing.roundToPx() }
    // Stays zero until onGloballyPositioned reports a size, which keeps both animated offsets null
    // on the first pass.
    var firstHeight by remember { mutableIntStateOf(0) }
    var secondHeight by remember { mutableIntStateOf(0) }

    // Once shown, the first child slides in at the top and the second is pushed below it.
    val animatedHeightSecond =
        if (secondHeight <= 0) {
            // A null offset tells the measure policy that the second child has not been measured
            // yet.
            null
        } else {
            // Before the reveal the second child sits at zero. Afterwards it moves down by its own
            // height plus the gap, so a 100 px child with a 32 px gap lands at y = 132.
            val offsetValue =
                if (showFirst.value) IntOffset(0, secondHeight + gap) else IntOffset.Zero
            animateIntOffsetAsState(offsetValue, animationSpec = tween(delay))
        }

    val animatedHeightFirst =
        if (firstHeight <= 0) {
            null
        } else {
            // This is the reverse of the second child's motion: it starts firstHeight + gap below
            // and slides to zero.
            val offsetValue =
                if (showFirst.value) IntOffset.Zero else IntOffset(0, firstHeight + gap)
            animateIntOffsetAsState(offsetValue, animationSpec = tween(delay))
        }

    // The policy is rebuilt when an animated state object or the gap changes. showFirst is the
    // same remembered object every time, so it is not a key.
    val measurePolicy = remember(animatedHeightSecond, gap, animatedHeightFirst) {
        OffsetStackMeasurePolicy(
            animatedHeightSecond,
            gap,
            animatedHeightFirst,
            showFirst
        )
    }

    Layout(
        content = {
            first(
                Modifier.padding(DexPolarisUITheme.spacing.large).onGloballyPositioned {
                    // The reported size includes the padding applied before this modifier. Writing
                    // it triggers the recomposition that creates this child's animated offset.
                    firstHeight = it.size.height
                }
            )

            second(
                Modifier.padding(DexPolarisUITheme.spacing.large).onGloballyPositioned {
                    secondHeight = it.size.height
                }
            )
        },
        measurePolicy = measurePolicy
    )
}

/**
 * Subtracts unit.toMillis(amount) from the epoch millis, so 2 HOURS removes 7 200 000 ms, and a
 * negative amount moves the date forward.
 */
fun Date.minus(amount: Long, unit: TimeUnit): Date = Date(time - unit.toMillis(amount))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationDialog(onResult: (Boolean) -> Unit) {
    // Turning off the platform default width lets the dialog size to its content plus the 20 dp
    // horizontal padding.
    val properties = DialogProperties(usePlatformDefaultWidth = false)
    val seed = `_u1ac3u865`.`ࡳ`()
    val modifier = Modifier.padding(horizontal = 20.dp)
        .setTagAndId(`_u1ad6u1ac6`.`ࡳ`("", ((10340.inv() and seed) or (seed.inv() and 0x2864)).toShort()))
    // Dismissing by an outside tap or the back action reports false, the same as Cancel.
    BasicAlertDialog(
        onDismissRequest = { onResult(false) },
        modifier = modifier,
        properties = properties
    ) {
        Row {
            TextButton(onClick = { onResult(false) }) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = { onResult(true) }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}

/**
 * Hands the value unchanged to ValueResolver.resolve, together with a second argument computed at
 * runtime from seed and salt.
 */
fun resolveValue(value: Any?): Any? {
    val seed = `_u1ad8_6`.`ࡳ`()
    val salt = `_u1ad8_6`.`ࡳ`()
    return ValueResolver.resolve(
        value,
        `u869u1ad6u1ac6`.`_᫁_6`(
            "",
            (((-12620).inv() and seed) or (seed.inv() and 0x314b.inv())).toShort(),
            ((salt or 0xffffdc19.toInt()) and (salt.inv() or (-9191).inv())).toShort()
        )
    )
}

@Composable
fun DetailsScreen(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    // Read during composition, so the strings follow the current configuration's locale.
    val detailsHeader = stringResource(R.string.details_header)
    val title = stringResource(R.string.screen_title)
    val secondaryLabel = stringResource(R.string.secondary_action)
    val subtitle = stringResource(R.string.screen_subtitle)
    val detailFirst = stringResource(R.string.detail_first)
    val detailSecond = stringResource(R.string.detail_second)
    val detailThird = stringResource(R.string.detail_third)
    val detailFourth = stringResource(R.string.detail_fourth)
    val detailFifth = stringResource(R.string.detail_fifth)
    val primaryLabel = stringResource(R.string.primary_action)
    val seed = `_u1ad2u1ad1_6`.`ࡳ`()
    val salt = `_u1ad2u1ad1_6`.`ࡳ`()
    val screenTag = `u871_u1ac6`.___58(
        "",
        ((2995.inv() and seed) or (seed.inv() and 0xbb3)).toShort(),
        ((salt or 0x6aa9) and (salt.inv() or 27305.inv())).toShort()
    )
    // topBar is empty, so innerPadding reflects only the Scaffold's content insets.
    Scaffold(topBar = {}) { innerPadding ->
        Column(Modifier.padding(innerPadding).setTagAndId(screenTag)) {
            Text(title)
            Text(subtitle)
            Button(onClick = onPrimaryClick) { Text(primaryLabel) }
            TextButton(onClick = onSecondaryClick) { Text(secondaryLabel) }
            Text(detailsHeader)
            Text(detailFirst)
            Text(detailSecond)
            Text(detailThird)
            Text(detailFourth)
            Text(detailFifth)
        }
    }
}

/**
 * Throws IllegalArgumentException unless the buffer is little-endian. Because ByteBuffer defaults
 * to big-endian, callers must set the order first. The buffer is neither read nor changed.
 */
fun requireLittleEndian(buffer: ByteBuffer) {
    if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
        val seed = `_u1ad2u1ad1_6`.`ࡳ`()
        val mask = (seed or 0x5185036b) and (seed.inv() or 1367671659.inv())
        val salt = `_u1acbu1acb_6`.`ࡳ`()
        throw IllegalArgumentException(
            `_u1ac1u872u1ac6`.`_ᫀ_6`("", ((mask.inv() and salt) or (salt.inv() and mask)).toShort())
        )
    }
}

/**
 * Delegates directly to RuntimeFlags.isEnabled on each call.
 */
fun isRuntimeFlagEnabled(): Boolean = RuntimeFlags.isEnabled()

/**
 * Capacity comes from CollectionSizing.mapCapacity(expectedSize) rather than expectedSize itself,
 * and the map keeps insertion order.
 */
fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> =
    LinkedHashMap(CollectionSizing.mapCapacity(expectedSize))
