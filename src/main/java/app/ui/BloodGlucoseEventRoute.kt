package app.ui

/** The route to the blood glucose confirmation screen, under the name its view model uses. */
typealias BloodGlucoseEventRoute = BloodGlucoseEventConfirmation
