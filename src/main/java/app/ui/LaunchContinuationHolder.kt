package app.ui

/**
 * Why the basal titration (BTO) episode ended, as the app state carries it to the termination screen and
 * the dose reminder: ended positive or negative (with the last dose), ended on a zero-unit recommendation,
 * stopped by the clinic (HCP) or by the patient, or stopped by a dose from a connected pen.
 */
enum class LaunchContinuationHolder {
    PositiveTermination,
    NegativeTermination,
    ZeroUnitsTermination,
    HcpStopped,
    PatientStopped,
    CPStopped
}
