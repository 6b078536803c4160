/*
 * Renders BtoCardComposeScreen in the CompletePositiveTermination alert state with the same sample
 * inputs as the error preview: 10 percent battery, glargine U100, padding 5 and dateTimeProvider's
 * current time string. Only the alert category and the callback objects differ.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

internal object BtoCardPreviewLambda {
    internal val invokeUnitA = Unit
    internal val invokeUnitB = Unit
    internal val invokeUnitC = Unit
    internal val invokeUnitD = Unit
    internal val invokeUnitE = Unit

    @Composable
    operator fun invoke() {
        // The unnamed false depends on its position, so the argument order here must match the
        // parameter order.
        BtoCardComposeScreen(
            alertCategory = BtoAlertCategory.CompletePositiveTermination
        ,
            batteryPercentage = 10,
            btoInsulinType = BtoInsulinType.GLARGINE_U100,
            currentTime = dateTimeProvider.currentZonedDateTimeString,
            marginPadding = 5,
            false,
            onUserInteraction = TerminalSupplier
                ,
            alarm = SupplierFunction5
                ,
            dismissBtoAlert = DefaultFactoryProvider
                ,
            viewBtoUserGuide = NoArgInvoker
                ,
            endBtoTherapy = Function0Adapter9
                ,
        )
    }
}
