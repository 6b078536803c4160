package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The design system's on/off switch: a material3 switch in the theme's interactive colours that
 * takes no input while [isDisabled].
 */
@MarkerAnnotation
@Composable
fun DexSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isDisabled: Boolean = false,
    testTag: String = "id_switch",
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.setTagAndId(testTag),
        enabled = !isDisabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = DexPolarisUITheme.colorScheme.interactivePrimary,
            checkedThumbColor = DexPolarisUITheme.colorScheme.surfacePrimary,
        ),
    )
}
