/*
 * Declares an empty class with an empty companion object.
 */
package app.ui

class MedicationDirectionsConstants {
    companion object
}
