package app.ui

/**
 * The codes a sensor reports in place of a glucose value. [value] is the code as the reading carries it:
 * 65535 in the predicted value means that no predicted value is available.
 */
enum class EgvSpecialValue(val value: Double) {
    PredictedEgvUnavailable(65535.0),
}
