/*
 * Renders BtoCardComposeScreen in the logged-out error alert state with fixed sample values: 10
 * percent battery, glargine U100 insulin, margin padding 5 and the current time string from
 * dateTimeProvider. Each of the five callback slots gets its own separate object.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

internal object BtoCardErrorPreviewLambda {
    internal val invokeUnitA = Unit
    internal val invokeUnitB = Unit
    internal val invokeUnitC = Unit
    internal val invokeUnitD = Unit
    internal val invokeUnitE = Unit

    @Composable
    operator fun invoke() {
        // The bare false is valid only because it sits in its own parameter position among the
        // named arguments, so reordering the arguments around it would break the call.
        BtoCardComposeScreen(
            alertCategory = BtoAlertCategory.ErrorLoggedOut
        ,
            batteryPercentage = 10,
            btoInsulinType = BtoInsulinType.GLARGINE_U100,
            currentTime = dateTimeProvider.currentZonedDateTimeString,
            marginPadding = 5,
            false,
            onUserInteraction = ResultSupplier3
                ,
            alarm = ZeroArgFunction2
                ,
            dismissBtoAlert = ValueSupplier17
                ,
            viewBtoUserGuide = DefaultSupplier9
                ,
            endBtoTherapy = SettingsDelegateInvoker
                ,
        )
    }
}
