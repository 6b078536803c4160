package app.ui

// Lookup tables from enum ordinals to the branch numbers used when switching over these enums.
object EnumSwitchMaps2 {
    @JvmField
    val btoAlertTypeMap: IntArray = IntArray(BtoAlertType.values().size).also { map ->
        map[BtoAlertType.DefaultRecommendationAvailable.ordinal] = 1
        map[BtoAlertType.CompletePositiveTermination.ordinal] = 2
        map[BtoAlertType.CompleteNegativeTerminationOrTruncated.ordinal] = 3
        map[BtoAlertType.LowGlucoseNegativeTerminationOrTruncation.ordinal] = 4
        map[BtoAlertType.LowGlucoseRecommendationAvailable.ordinal] = 5
        map[BtoAlertType.LowGlucosePositiveTermination.ordinal] = 6
        map[BtoAlertType.DefaultDoseNotTakenOrLogged.ordinal] = 7
        map[BtoAlertType.ErrorNoInternet.ordinal] = 8
        map[BtoAlertType.ErrorLoggedOut.ordinal] = 9
        map[BtoAlertType.ErrorServer.ordinal] = 10
        map[BtoAlertType.ErrorSensorNotInSession.ordinal] = 11
        map[BtoAlertType.ErrorDataConsent.ordinal] = 12
    }

    @JvmField
    val btoStopSourceMap: IntArray = IntArray(BtoStopSource.values().size).also { map ->
        map[BtoStopSource.HcpStopped.ordinal] = 1
        map[BtoStopSource.CPStopped.ordinal] = 2
        map[BtoStopSource.PatientStopped.ordinal] = 3
    }
}
