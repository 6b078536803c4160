/*
 * Builds two IntArray tables, each sized to its enum's constant count, that turn a constant's
 * ordinal into a small positive branch number. Any constant not assigned here keeps the array
 * default of 0.
 */
package app.ui

// Lookup tables from enum ordinals to the branch numbers used when switching over these enums.
object EnumSwitchMaps2 {
    @JvmField
    val btoAlertTypeMap: IntArray = IntArray(DoseStatus.values().size).also { map ->
        map[DoseStatus.DefaultRecommendationAvailable.ordinal] = 1
        map[DoseStatus.CompletePositiveTermination.ordinal] = 2
        map[DoseStatus.CompleteNegativeTerminationOrTruncated.ordinal] = 3
        map[DoseStatus.LowGlucoseNegativeTerminationOrTruncation.ordinal] = 4
        map[DoseStatus.LowGlucoseRecommendationAvailable.ordinal] = 5
        map[DoseStatus.LowGlucosePositiveTermination.ordinal] = 6
        map[DoseStatus.DefaultDoseNotTakenOrLogged.ordinal] = 7
        map[DoseStatus.ErrorNoInternet.ordinal] = 8
        map[DoseStatus.ErrorLoggedOut.ordinal] = 9
        map[DoseStatus.ErrorServer.ordinal] = 10
        map[DoseStatus.ErrorSensorNotInSession.ordinal] = 11
        map[DoseStatus.ErrorDataConsent.ordinal] = 12
    }

    /**
     * Maps HcpStopped, CPStopped and PatientStopped to 1, 2 and 3; any LaunchContinuationHolder
     * constant not listed reads as 0.
     */
    @JvmField
    val btoStopSourceMap: IntArray = IntArray(LaunchContinuationHolder.values().size).also { map ->
        map[LaunchContinuationHolder.HcpStopped.ordinal] = 1
        map[LaunchContinuationHolder.CPStopped.ordinal] = 2
        map[LaunchContinuationHolder.PatientStopped.ordinal] = 3
    }
}
