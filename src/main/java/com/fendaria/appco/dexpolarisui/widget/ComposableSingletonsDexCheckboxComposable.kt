package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDexCheckboxComposable {
    /**
     * Shows three checkbox states: unchecked, checked, and checked but disabled (this version's
     * checkbox has no error state). The change callbacks
     * do nothing, so tapping never changes what is shown.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                DexCheckbox(isSelected = false, onCheckedChange = {})
                DexCheckbox(isSelected = true, onCheckedChange = {})
                DexCheckbox(isSelected = true, onCheckedChange = {}, isDisabled = true)
            }
        )
    }
}
