package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * Layouts of DexSnackbar: small with a text or icon action, large with or without buttons.
 * [minHeight] is the least height of the snackbar surface; longer text makes it taller.
 */
@MarkerAnnotation
enum class DexSnackbarType(val minHeight: Dp) {
    SMALL_WITH_ACTION_TEXT_BUTTON(48.dp),
    SMALL_WITH_ACTION_ICON_BUTTON(48.dp),
    LARGE_WITH_BUTTONS(112.dp),
    LARGE_WITH_NO_BUTTONS(72.dp)
}
