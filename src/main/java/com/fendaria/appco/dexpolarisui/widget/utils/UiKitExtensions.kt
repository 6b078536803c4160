package com.fendaria.appco.dexpolarisui.widget.utils

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 *  This is DexPolarisUI widget utils
 */

/**
 * This is a composable function that gives an explicit way to clear focus when a keyboard is Dismiss
 *
 * This modifier integrates with a state holder to track focus and keyboard visibility states
 *
 * @param focused Initial focus of target
 * @return A [Modifier] that provides the ability to clear focus when a keyboard is dismissed
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("ModifierComposable", "ktlint:compose:modifier-without-composed-rule-check")
fun Modifier.clearFocusOnKeyboardDismiss(
    focused: Boolean = false
): Modifier = composed {
    // This state holds the focused state of target
    val focus = remember { mutableStateOf(focused) }

    // This state holds dismiss state of keyboard
    val keyboardDismissState = remember { mutableStateOf(false) }

    // The effect below is composed only while the target is focused, so losing focus cancels it
    // and keyboard changes are ignored.
    if (focus.value) {
        val isImeVisible = WindowInsets.isImeVisible
        val focusManager = LocalFocusManager.current
        // Keyed on keyboard visibility, so this reruns on each show or hide. Focus is cleared only
        // after the keyboard was seen open and then closed, so focusing without a keyboard does
        // nothing.
        LaunchedEffect(isImeVisible) {
            if (isImeVisible) {
                keyboardDismissState.value = true
            }

            // The flag is reset so the next open and close cycle starts over.
            if (!isImeVisible && keyboardDismissState.value) {
                focusManager.clearFocus()
                keyboardDismissState.value = false
            }
        }
    }

    // The focus flag mirrors every focus event, which decides whether the keyboard effect above is
    // composed.
    onFocusEvent { focusState: FocusState ->
        if (focusState.isFocused) focus.value = true
        if (!focusState.isFocused) focus.value = false
    }
}

/**
 * Generates a content description string for UI components using the provided items separated by the specified separator.
 *
 * @param items An array of strings representing the components of the content description.
 * @param separator The separator string used to join the components together. Defaults to a space character.
 * @return A content description string composed of the provided components joined by the specified separator.
 */
@Suppress("ktlint:kotlinting:function-naming")
fun contentDescriptionBuilder(items: Array<String?>, separator: String = " "): String {
    // Nulls and blank entries are dropped, so separators never double up. An empty or all-blank
    // array gives "".
    return items
        .filterNotNull()
        .filter { it.isNotBlank() }
        .joinToString(separator = separator)
}

/**
 * Draws a dashed border around the specified shape.
 *
 * @param color The color of the dashed border.
 * @param shape The shape around which the border will be drawn.
 * @param strokeWidth The width of the border stroke. Defaults to 2.dp.
 * @param dashLength The length of each dash segment. Defaults to 4.dp.
 * @param gapLength The length of each gap between dash segments. Defaults to 4.dp.
 * @param strokeCap The stroke cap style for the dash segments. Defaults to [StrokeCap.Round].
 * @return A [Modifier] that draws a dashed border around the specified shape.
 */
@Suppress("ktlint:kotlinting:function-naming")
fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    strokeCap: StrokeCap = StrokeCap.Round
) = drawWithContent {
    val outline = shape.createOutline(size, layoutDirection, this)
    val path = outline
    // Dash on, gap off, phase 0. A round cap adds half the stroke width to each dash end, so the
    // defaults show about 6dp dashes with 2dp gaps.
    val stroke = Stroke(
        width = strokeWidth.toPx(),
        cap = strokeCap,
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(
                dashLength.toPx(),
                gapLength.toPx()
            ),
            0f
        )
    )
    // Content is drawn first so the border sits on top. The stroke is centred on the outline, so
    // half of it falls outside the bounds.
    drawContent()
    drawOutline(
        outline = path,
        brush = SolidColor(color),
        style = stroke
    )
}

/**
 * Fetches the placeholder drawable from the resource
 * Use only for previews
 *
 * @param painterResourceId The resource ID of the drawable to be used as the placeholder
 * @return A [Painter] for the placeholder drawable
 */
@Suppress("ktlint:kotlinting:function-naming")
@Composable
fun debugPlaceholder(@DrawableRes painterResourceId: Int): Painter? =
    if (LocalInspectionMode.current) {
        // A painter is returned only in inspection mode; at runtime the result is always null.
        painterResource(painterResourceId)
    } else {
        null
    }

/**
 * Wraps a click action so that it is delayed for a debounce time.
 * If multiple clicks happen before that time has passed,
 *  only first click will be processed.
 *
 * @param debounceInterval Time interval (in milliseconds) of which no other click will be processed
 * @param onClick Action to perform on clickable component
 * @return A function that runs [onClick] at most once per debounce interval
 */
@Suppress("ktlint:compose:modifier-composed-check")
fun delayClick(debounceInterval: Long, onClick: () -> Unit): () -> Unit {
    // Each call to delayClick has its own timer in this closure. A fresh call, such as one made on
    // recomposition, starts again from 0.
    var lastClickTime = 0L
    return {
        val currentTime = System.currentTimeMillis()
        // With a 150 ms interval, a click at 1000 runs, one at 1100 is dropped, and one at 1150
        // runs. Dropped clicks do not restart the window.
        if (currentTime - lastClickTime >= debounceInterval) {
            lastClickTime = currentTime
            onClick()
        }
    }
}

/**
 * This is a composable function that gives an explicit way to delay a click
 *  for a debounce time.
 * If multiple clicks happen before that time has passed,
 *  only first click will be processed.
 *
 * This modifier integrates with a state holder to track the debounce interval and the last click time
 *
 * @param debounceInterval Time interval (in milliseconds) of which no other click will be processed
 * @param indication Indication to be shown when clickable is clicked
 * @param onClick Action to perform on clickable component
 * @return A [Modifier] that provides the ability to delay a click
 */
@Suppress("ModifierComposable", "ktlint:compose:modifier-without-composed-rule-check")
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.delayClickable(
    indication: Indication?,
    debounceInterval: Long = 150L,
    onClick: () -> Unit
): Modifier = composed {
    // Remembered so the last click time survives recomposition.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    // The modifier owns this interaction source, so callers cannot observe its presses.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = indication
    ) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= debounceInterval) {
            lastClickTime = currentTime
            onClick()
        }
    }
}

/**
 * Converts a [Dp] value to a float representing the equivalent pixel value based on the screen density
 * @param dp [Dp] value to set
 */
@Suppress("ktlint:kotlinting:function-naming")
@Composable
fun dpToFloat(dp: Dp): Float {
    // With density 2.75, 4dp gives 11px.
    val density = LocalDensity.current
    return with(density) {
        dp.toPx()
    }
}

/**
 * The receiver [Dp] in pixels at the screen density, as [dpToFloat] gives it.
 */
@Suppress("ktlint:kotlinting:function-naming")
@Composable
@JvmName("dpToFloatOf")
fun Dp.dpToFloat(): Float = dpToFloat(this)

/**
 * Converts a float value to a [Dp] value based on the screen density
 * @param px float value to set
 */
@Suppress("ktlint:kotlinting:function-naming")
@Composable
fun floatToDp(px: Float): Float {
    // The result is a dp amount as a Float: 11px at density 2.75 gives 4.
    val density = LocalDensity.current
    return px / density.density
}

/**
 * Returns "error" if hasError value is true,
 * and an empty String if hasError is false.
 *
 * for DxTextField component -- to provide an error message in contentDescription TalkBack
 *
 * @param hasError Whether or not Field has a error
 * @return Empty|"error"
 */
@Suppress("ktlint:kotlinting:function-naming")
fun hasErrorMessageToString(hasError: Boolean): String {
    // An empty string is dropped by contentDescriptionBuilder, so no extra word is announced.
    return if (hasError) "error" else ""
}

/**
 * This is a composable function that observes interactions for a given InteractionSource
 * and returns a State<Int> that represents the current number of interactions.
 *
 * This modifier integrates with a state holder to track interactions.
 *
 * @receiver [InteractionSource] The source of interactions to observe
 * @return A [State<Int>] that holds the current number of interactions.
 *
 */
@Suppress("ktlint:kotlinting:function-naming", "ktlint:compose:slot-param-check")
@Composable
fun InteractionSource.interactionCountAsState(): State<Int> {
    // Each press or focus adds 1, and each release, cancel or unfocus takes 1 away. A pressed,
    // focused item counts 2. Other interactions are ignored.
    val interactionCount = remember { mutableIntStateOf(0) }

    // A new source restarts collection.
    LaunchedEffect(this) {
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press, is FocusInteraction.Focus -> interactionCount.intValue += 1

                is PressInteraction.Release, is FocusInteraction.Unfocus, is PressInteraction.Cancel -> interactionCount.intValue -= 1
            }
        }
    }

    return interactionCount
}

/**
 * Extension function for [Modifier] that applies a z-indexing based on the provided state.
 *
 * This function modifies the layout of the composable being drawn
 * to ensure that it is properly stacked based on its interaction state and a checked condition.
 *
 * This modifier integrates with a state holder to track interactions.
 *
 * @receiver Modifier The modifier to which the z-index layout will be applied
 * @param checked [Boolean] State that determines whether the composable is considered checked or not
 * @param interactionCount [State] Interaction state that holds the current count of interactions
 * @return Modifier A new modifier that applies the specified z-index layout
 */
@Suppress("ModifierComposable", "ktlint:compose:modifier-without-composed-rule-check")
fun Modifier.interactionZIndex(checked: Boolean, interactionCount: State<Int>) =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // The count is read only during placement, so a change re-places the child without
        // measuring it again.
        layout(placeable.width, placeable.height) {
            // Checked adds 5: checked, pressed and focused gives z 7, while an unchecked pressed
            // sibling gives 1.
            val z = interactionCount.value + if (checked) 5f else 0f
            placeable.place(0, 0, z)
        }
    }

/**
 * Detects long presses (1500 ms) on the node and builds a label with the node's tag
 *
 * @param tag The [String] tag of the node
 * @return A [Modifier] which contains the modifier that handles long presses
 */
fun Modifier.longPressTagId(tag: String) = then(
    Modifier.pointerInput(tag) {
        // The loop handles one press per pass, for as long as the node is attached. pointerInput
        // restarts it when the tag changes.
        while (true) {
            awaitPointerEventScope {
                // Wait for down press
                val down = awaitFirstDown(requireUnconsumed = false)

                // Wait for up or cancellation. Returns null if none happens before the timeout
                val pressResponse = withTimeoutOrNull(1500) {
                    // The run block runs on the 1500 ms timeout and also when the press is
                    // cancelled. requireUnconsumed = false counts presses already consumed by
                    // children, and nothing here consumes events.
                    this.waitForUpOrCancellation()
                } ?: run {
                    val result = "Tag: $tag"
                }
            }
        }
    }
)

/**
 * This is composable function sets testTag with id form.
 *
 * @param tag The [String] used for the testTag
 * @return A [Modifier] which contains the test tag and the modifier that handles long presses
 */
fun Modifier.setTagAndId(tag: String): Modifier {
    // Put "android:id/" in front of testTag so it is exposed as a resource id
    val tagAndId = "android:id/$tag".lowercase()
    // Exposes the testTag as a resource id to UI automation. A tag of "Button" becomes
    // "android:id/button".
    return semantics(mergeDescendants = false) {
        testTagsAsResourceId = true
    }.testTag(tagAndId).then(
        Modifier.pointerInput(tagAndId) {
            while (true) {
                awaitPointerEventScope {
                    val down = awaitFirstDown(requireUnconsumed = false)
                    // Build the label if the press of testTag lasts longer than 1500ms
                    val pressResponse = withTimeoutOrNull(1500) {
                        this.waitForUpOrCancellation()
                    } ?: run {
                        val result = "Tag: $tagAndId"
                    }
                }
            }
        }
    )
}

/**
 * Applies a shimmering effect.
 * This function animates a linear gradient to create a shimmer effect,
 * simulating the appearance of loading content.
 *
 * @receiver Modifier The original modifier to which the shimmer effect will be applied.
 * @return Modifier The modified Modifier with the shimmer effect applied.
 */
@Suppress("ModifierComposable", "ktlint:compose:modifier-without-composed-rule-check")
fun Modifier.shimmerEffect(): Modifier = composed {
    // The size starts at zero, so the sweep has no width until the first layout reports a size.
    val size = remember { mutableStateOf(IntSize.Zero) }
    val shimmerColors = listOf(
        DexPolarisUITheme.colorScheme.surfaceDecorative4,
        DexPolarisUITheme.colorScheme.surfaceDecorative3,
        DexPolarisUITheme.colorScheme.surfaceDecorative4
    )

    val transition = rememberInfiniteTransition()
    // A 100px width sweeps from -200 to 200 over 1000 ms, then jumps back and repeats. Reading the
    // value here recomposes this modifier every frame.
    val translateAnimation = transition.animateFloat(
        initialValue = -2f * size.value.width.toFloat(),
        targetValue = 2f * size.value.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000
            )
        )
    )

    // The band is one width wide. Clamp fills everything outside it with the edge colour, which is
    // the same at both ends.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(x = translateAnimation.value, y = 0f),
        end = Offset(x = translateAnimation.value + size.value.width.toFloat(), y = 0f),
        tileMode = TileMode.Clamp
    )

    // Writing the measured size back restarts the sweep with the new width.
    this
        .background(brush)
        .onGloballyPositioned {
            size.value = it.size
        }
}
