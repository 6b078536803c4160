package app.ui

/**
 * What the basal titration (BTO) card shows: before/with today's dose recommendation, the dose logged or
 * not, the episode's end (complete or after low glucose, positive or negative), stopped by clinic or
 * patient, the errors that keep the recommendation from loading, or no card at all.
 */
enum class DoseStatus {
    DefaultBeforeRecommendationAvailable,
    DefaultRecommendationAvailable,
    DefaultZeroUnitRecommendation,
    DefaultLogged,
    DefaultDoseNotTakenOrLogged,
    ErrorNoInternet,
    ErrorLoggedOut,
    ErrorServer,
    ErrorSensorNotInSession,
    ErrorDataConsent,
    CompleteZeroUnitTermination,
    CompletePositiveTermination,
    CompleteNegativeTerminationOrTruncated,
    StoppedClinic,
    StoppedPatient,
    LowGlucoseRecommendationAvailable,
    LowGlucosePositiveTermination,
    LowGlucoseNegativeTerminationOrTruncation,
    CardNotDisplayed
}
