/*
 * Renders GlucoseListContent with fixed content: a known reading of 7.3, an unknown reading and a
 * millimoles-per-liter unit preference, in that order.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

val ScreenContentComposable: @Composable () -> Unit = {
    GlucoseListContent(

        dataList = listOf(
            GlucoseUiModelWithAlert(GlucoseDisplay(KnownGlucose(GlucoseValue(7.3F)))),
            GlucoseUiModelWithAlert(GlucoseDisplay(UnknownGlucose)),
            UnitPreference(GlucoseUnits.MillimolesPerLiter)
        ),
        connected = true,
        positiveResponse = true,
        glucoseListEventHandler = EmptyActionLambda,
        unitPreferenceEventHandler = EmptyUnitLambda,
        isOffline = IrrelevantBooleanLambda,
        shouldShowUnitPreferenceOnboarding = true,
        acknowledgeUnitOnBoarding = EmptyLambda,
        onChangeUnitSettingsClicked = EmptyCallback,
        navigateToAddSensorScreen = EmptyAction,
        shouldShowReSync = SuccessLambda,
        reSyncBtnEnabled = true
    )
}
