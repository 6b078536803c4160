package app.ui

/**
 * Where the app education of the glucose screen stands; the view model holds null while there is no education
 * status. Its values: [AppEducationStatusObject] and the [StabilityMarker18] kinds ([IntValue]: progress in percent).
 */
sealed class AppEducationStatus
