/*
 * Renders the log-dose bottom sheet through invoke with fixed positional arguments, so every call
 * shows the same state.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit

object BtoLogDoseSheetLambda {
    
    /**
     * These empty functions are passed by reference as the sheet's three callbacks, so whatever
     * triggers them does nothing.
     */
    fun unitOne() { }
    
    fun unitTwo() { }
    
    fun unitThree() { }
    
    @Composable
    operator fun invoke() {
        BtoLogDoseBottomSheetComposeScreen(
            DoseStatus.DefaultRecommendationAvailable,
            ::unitOne,
            10,
            BtoInsulinUnit.UNITS,
            BtoInsulinType.GLARGINE_U100,
            ::unitTwo,
            "",
            ::unitThree,
            false
        )
    }
}
