package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composable

/**
 * Provides a composable that returns DatePickerColors tailored for the DexDatePicker UI.
 */
internal class DexDatePickerColorsProvider : @Composable () -> DatePickerColors {
    /**
     * Colors are resolved each time this is invoked during composition, not once at construction.
     */
    @Composable
    override operator fun invoke(): DatePickerColors {
        return getDatePickerColors()
    }
}
