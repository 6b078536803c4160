/*
 * Draws an elevated icon button as a FloatingActionButton whose colours come from a ButtonColors
 * value and whose content is a DexElevatedActionButtonIcon, which swaps the icon for a loader
 * while loading. Clicks go through a remembered DexElevatedActionButtonDebouncedClick, which hands
 * them to DelayClick.debounceClicks and, inside that, to an enabled check that requests focus and
 * runs onClick. The enabled flag reaches only that click chain, not the FloatingActionButton
 * itself.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp

import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexElevatedActionButtonContent(
    private val buttonColors: ButtonColors,
    private val modifier: Modifier,
    private val buttonSize: Dp,
    private val buttonAlpha: Float,
    private val testTag: String,
    private val focusModifier: Modifier,
    private val debounceInterval: Long,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val shape: Shape,
    private val buttonElevation: FloatingActionButtonElevation,
    private val focusRequester: FocusRequester,
    private val isLoading: Boolean,
    private val loaderDescription: String,
    private val icon: Int,
    private val iconDescription: String,
    private val iconSize: Dp
) : @Composable () -> Unit
{
    @MarkerAnnotation
    @Composable
    override fun invoke()
    {
        // Only the enabled-state container and content colours are read from ButtonColors.
        val containerColor = buttonColors.containerColor
        val contentColor = buttonColors.contentColor
        
        // buttonAlpha fades the whole button, including its icon or loader, because alpha is
        // applied to the button's own modifier.
        val buttonModifier = modifier
            .size(buttonSize)
            .alpha(alpha = buttonAlpha)
            .setTagAndId(
                testTag
            )
            .then(focusModifier)
        
        // Keyed on debounceInterval, enabled and onClick: the handler object is reused across
        // recompositions and rebuilt only when one of these changes, so a new enabled value
        // reaches later clicks.
        val onClickAction = remember(key1 = debounceInterval, key2 = enabled, key3 = onClick) {
            DexElevatedActionButtonDebouncedClick(
                debounceInterval = debounceInterval,
                enabled = enabled,
                focusRequester = focusRequester,
                onClick = onClick
            )
        }
        
        // enabled is not passed here, so a disabled button still reacts to touch; the click itself
        // is dropped by the enabled check inside the handler.
        FloatingActionButton(
            onClick = onClickAction,
            modifier = buttonModifier,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            elevation = buttonElevation,
            content = DexElevatedActionButtonIcon(
                isLoading = isLoading,
                modifier = modifier,
                testTag = testTag,
                loaderDescription = loaderDescription,
                icon = icon,
                iconDescription = iconDescription,
                iconSize = iconSize
            )
        )
    }
}
