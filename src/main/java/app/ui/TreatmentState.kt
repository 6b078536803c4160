/*
 * Screen state wrapping a single TreatmentData, compared by value as a data class.
 */
package app.ui

data class TreatmentState(
    val treatmentData: TreatmentData
) : ScreenState
