/*
 * Keeps one composable lambda that stacks DexProgressIndicator rows in a Column with 6.dp padding
 * and 1.dp spacing.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$DexProgressIndicatorComposableKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // The range 0..5 is inclusive, so six indicators are drawn, with steps 0 through 5
            // against totalSteps 5.
            for (i in 0..5) DexProgressIndicator(currentStep = i, totalSteps = 5)
        }
    }
}
