/*
 * Renders a Compose preview of the BTO card with fixed sample inputs and function objects for its
 * callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

object BtoCardPreviewContent2 {
    /**
     * These five methods have empty bodies, so calling any of them does nothing.
     */
    fun noOpAction() {
    }

    fun noOpCallback() {
    }

    fun noOpHandler() {
    }

    fun noOpListener() {
    }

    fun noOpEvent() {
    }

    @Composable
    fun renderPreview() {
        // Sample inputs are the no-internet error category, -1, glargine U100, the current dose
        // time string, 5 and false.
        BtoCardComposeScreen(AlertCategory.ErrorNoInternet, -1, BtoInsulinType.GLARGINE_U100, DoseTimeUtils.instance.currentZonedDateTimeString, 5, false, SupplierFunction3(), ViewModelFunction0(), DefaultValueFunction3(), SupplierLambda4(), SelectionLambda());
    }
}
