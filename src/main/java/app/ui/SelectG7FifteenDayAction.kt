/*
 * Click handler for choosing the fifteen-day G7 product: it stores the barcode type in Compose
 * state, then notifies the product-selection view model.
 */
package app.ui

import androidx.compose.runtime.MutableState

import com.fendaria.phoenix.ui.screens.onboarding.express.selectproduct.SelectProductViewModel

import kotlin.jvm.functions.Function0

class SelectG7FifteenDayAction(
    private val selectedBarcodeType: MutableState<BarcodeType?>,
    private val viewModel: SelectProductViewModel
) : Function0<Unit> {
    override fun invoke() {
        // This is set first, so the choice is already recorded when the view model is notified.
        selectedBarcodeType.value = BarcodeType.G7_15_DAYS_NON_DRUG
        viewModel.onG7FifteenDaySelected()
    }
}
