/*
 * A top-level composable lambda draws DexTimeSelector with fixed DexTimeWheelSettings and an empty
 * lambda argument.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexTimeWheelSettings

val lambda_1: @Composable () -> Unit =
        { DexTimeSelector(DexTimeWheelSettings(5, {}, false, 4, 4)) }
