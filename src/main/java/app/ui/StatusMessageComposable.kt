/*
 * Builds a centered status panel from a ComposeStateBase: a status line, a progress bar shown only
 * while work is in progress, and an action button. AlertLabel stacks the three blocks in a Column
 * inside the theme, and each block branches on whether the state is CompleteState or a
 * ProgressState. Two callbacks report window bounds after layout, one for the whole panel and one
 * for the button, so a caller can position other content against them.
 */
@file:ExcludeFromCoverage

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexProgressBarContinuous
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.ProgressBarStringCollection

const val placeholderText = ""
const val subtitleText = ""

@ExcludeFromCoverage
@Composable
fun alertDetailBlock(
    messageState: ComposeStateBase,
    dynamicTextPlaceholder: String
) {
    // The when has no else branch, so it compiles only while CompleteState and ProgressState are
    // the only kinds of ComposeStateBase; a progress state formats its progress value into the
    // status string.
    val statusText = when (messageState) {
        CompleteState -> stringResource(R.string.status_complete)
        is ProgressState -> stringResource(R.string.status_progress_percent, messageState.progress)
    }
    DexText(
        statusText,
        textAlign = TextAlign.Center,
        style = DexPolarisUITheme.typography.body1.regular.textPrimary,
        testTag = dynamicTextPlaceholder + ""
    )
}

@ExcludeFromCoverage
@Composable
fun ActionPrompt(
    messageState: ComposeStateBase,
    perform: () -> Unit,
    dynamicTextPlaceholder: String,
    measurePolicy: (Rect) -> Unit
) {
    // Reports the button's bounds in window coordinates once it is laid out.
    val buttonModifier = Modifier
        .padding(vertical = DexPolarisUITheme.spacing.large)
        .onGloballyPositioned { coordinates -> measurePolicy(coordinates.boundsInWindow()) }
    // Only the label resource depends on the state; the same perform callback runs on click in
    // both states.
    val labelRes = when (messageState) {
        CompleteState -> R.string.action_complete
        is ProgressState -> R.string.action_in_progress
    }
    DexButton(
        stringResource(labelRes),
        buttonModifier,
        testTag = dynamicTextPlaceholder + "",
        onClick = perform
    )
}

@ExcludeFromCoverage
@Composable
private fun ProgressBarBlock(
    messageState: ComposeStateBase,
    dynamicTextPlaceholder: String
) {
    // The progress bar is only shown while the state carries a progress value.
    val progressState = when (messageState) {
        // Returning early from the composable emits nothing for a complete state, so the Column
        // then holds only the text and the button.
        CompleteState -> return
        is ProgressState -> messageState
    }
    Box(
        modifier = Modifier.padding(
            start = DexPolarisUITheme.spacing.large,
            end = DexPolarisUITheme.spacing.large,
            bottom = 18.dp
        )
    ) {
        // The progress value is divided by 100f, so a progress of 45 is passed as 0.45.
        DexProgressBarContinuous(
            progressState.progress / 100f,
            DexPolarisUITheme.colorScheme.statusSuccessVariant1,
            ProgressBarStringCollection(""),
            dynamicTextPlaceholder + ""
        )
    }
}

@ExcludeFromCoverage
@Composable
fun AlertLabel(
    messageState: ComposeStateBase,
    perform: () -> Unit,
    modifier: Modifier = Modifier,
    dynamicTextPlaceholder: String = placeholderText,
    returnWidth: (Rect) -> Unit,
    measurePolicy: (Rect) -> Unit
) {
    DexPolarisUITheme(dynamicColor = false) {
        // returnWidth receives the column's full bounds in window coordinates, not just a width;
        // onGloballyPositioned calls it after layout and again whenever those bounds change.
        Column(
            modifier = modifier.onGloballyPositioned { coordinates -> returnWidth(coordinates.boundsInWindow()) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The call order sets the vertical stacking: status text, then progress bar, then
            // button.
            alertDetailBlock(messageState, dynamicTextPlaceholder)
            ProgressBarBlock(messageState, dynamicTextPlaceholder)
            ActionPrompt(messageState, perform, dynamicTextPlaceholder, measurePolicy)
        }
    }
}

@Composable
private fun DexProgressBarsPreviewLight() {
    DexPolarisUITheme {
        // Uses CompleteState with no-op callbacks, so the preview shows no progress bar.
        AlertLabel(
            messageState = CompleteState,
            perform = {},
            returnWidth = {},
            measurePolicy = {}
        )
    }
}

@Composable
private fun DexProgressBarsPreviewDark() {
    DexPolarisUITheme {
        // Takes the same arguments as the light preview, so it also renders the complete state
        // without a progress bar.
        AlertLabel(
            messageState = CompleteState,
            perform = {},
            returnWidth = {},
            measurePolicy = {}
        )
    }
}
