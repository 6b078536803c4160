package app.ui

/**
 * What the basal titration (BTO) card shows: before/with today's dose recommendation, the dose logged or
 * not, the episode's end (complete or after low glucose, positive or negative), stopped by clinic or
 * patient, the errors that keep the recommendation from loading, or no card at all.
 *
 * [priority]: of the states that hold at once the card shows the one with the lowest number: no card first,
 * then the errors, the stopped and ended episodes, and last the day's dose states.
 */
enum class DoseStatus(val priority: Int) {
    DefaultBeforeRecommendationAvailable(18),
    DefaultRecommendationAvailable(17),
    DefaultZeroUnitRecommendation(15),
    DefaultLogged(14),
    DefaultDoseNotTakenOrLogged(16),
    ErrorNoInternet(3),
    ErrorLoggedOut(1),
    ErrorServer(4),
    ErrorSensorNotInSession(5),
    ErrorDataConsent(2),
    CompleteZeroUnitTermination(8),
    CompletePositiveTermination(10),
    CompleteNegativeTerminationOrTruncated(12),
    StoppedClinic(6),
    StoppedPatient(7),
    LowGlucoseRecommendationAvailable(13),
    LowGlucosePositiveTermination(9),
    LowGlucoseNegativeTerminationOrTruncation(11),
    CardNotDisplayed(0)
}
