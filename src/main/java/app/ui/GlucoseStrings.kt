package app.ui

/**
 * Glucose texts of the events screens: [fallback] stands in place of a glucose value when there is none.
 */
class GlucoseStrings(
    val fallback: String,
)
