/*
 * Supplies the date picker colour scheme as a composable function object, delegating to
 * getDatePickerColors on each invocation.
 */
package app.ui

import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.getDatePickerColors

@KeepCodeLogic
internal object DatePickerColorsProvider : @Composable () -> DatePickerColors {

    @Composable
    override fun invoke(): DatePickerColors {
        return getDatePickerColors()
    }
}
