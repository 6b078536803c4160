/*
 * A composable function object that draws DoseScreens.InsulinDoseScreen with the five values
 * captured at construction.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class InsulinTypeContentLambda3(
        private val onClickBack: ItemInfo,
        private val item: Int,
        private val onClick: () -> Unit,
        private val onContinue: Int,
        private val index: BtoInsulinType,
) {

    @Composable
    operator fun invoke() {
        // The arguments go through by position in constructor order, so reordering the constructor
        // fields changes which parameter each one fills.
        DoseScreens.InsulinDoseScreen(onClickBack, item, onClick, onContinue, index)
    }

}
