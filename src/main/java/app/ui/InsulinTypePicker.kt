package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

/**
 * Wrapper class for the Composable function 
 * Contains the necessary params needed for the OnboardingComposeHelper.InsulinTypeOption function 
 * Logic is in the Composable
 */
class InsulinTypePicker(
    private val type: BtoInsulinType,
    private val integer: Int?,
    private val function: () -> Unit,
    private val function1: (BtoInsulinType) -> Unit,

    ) {
    @Composable
    operator fun invoke() {
        OnboardingComposeHelper.InsulinTypeOption(type, integer, function, function1)
    }
}
