package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.TOUCH_TARGET_MINIMUM
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * A checkbox component that displays either an active or inactive icon based on its selected state.
 * The checkbox is sized to meet the minimum touch target requirements for better accessibility.
 *
 * @param isSelected The current selected state of the checkbox
 * @param onCheckedChange Callback triggered when the checkbox state changes
 * @param modifier Optional [Modifier] for customizing the layout and appearance
 * @param isDisabled When true, disables interaction and applies disabled styling
 * @param testTag Optional tag for UI testing
 */
@MarkerAnnotation
@Composable
fun DexCheckbox(
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    testTag: String? = "id_check_box"
) {
    val checkBoxIcon = if (isSelected) {
        R.drawable.ico_check_box_active
    } else {
        R.drawable.ico_check_box_inactive
    }
    val checkBoxColor = when {
        // This branch must stay ahead of the plain isDisabled and isSelected branches; otherwise a
        // selected, disabled box would get the unselected hue or full opacity. Disabled keeps each
        // state's hue at the theme's disabled opacity.
        isDisabled && isSelected -> DexPolarisUITheme.colorScheme.interactiveAccent1.copy(alpha = DexPolarisUITheme.opacity.disabled)
        isDisabled -> DexPolarisUITheme.colorScheme.interactiveTertiary.copy(alpha = DexPolarisUITheme.opacity.disabled)
        isSelected -> DexPolarisUITheme.colorScheme.interactiveAccent1
        else -> DexPolarisUITheme.colorScheme.interactiveTertiary
    }

    // The state is held by the caller: onCheckedChange receives the toggled value, and the icon
    // changes only once isSelected is passed back. enabled = !isDisabled stops the callback while
    // disabled.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = TOUCH_TARGET_MINIMUM, minHeight = TOUCH_TARGET_MINIMUM)
            .then(if (testTag != null) Modifier.setTagAndId(testTag) else Modifier)
            .toggleable(value = isSelected, enabled = !isDisabled, role = Role.Checkbox, onValueChange = onCheckedChange),
        contentAlignment = Alignment.Center
    ) {
        // The toggleable Box carries the checkbox role and state, so the icon is left without its
        // own description.
        Icon(
            painter = painterResource(checkBoxIcon),
            contentDescription = null,
            tint = checkBoxColor
        )
    }
}

/**
 * Preview of the checkbox.
 */
@MarkerAnnotation
@Preview
@Composable
fun PreviewDexCheckbox() {
    DexPolarisUITheme {}
}
