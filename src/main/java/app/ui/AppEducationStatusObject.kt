package app.ui

/** The app education status without a progress value. */
object AppEducationStatusObject : AppEducationStatus()
