/*
 * Declares one rendering callback that takes a resource id, two label values and a row style.
 */
package app.ui

interface MedicationRowHost {
    fun render(resourceId: Int, verticalLabel: Float, horizontalLabel: Float, paint: RowStyle)
}
