/*
 * Holds a clinic's contact details and whether all three of them are filled in.
 */
package app.ui

class ClinicContactInfo (
    val name: String,
    val phone: String,
    val email: String
) {
    var notes: String = ""

    /**
     * Set once at construction, and notes do not count toward it.
     */
    val isComplete: Boolean = name.isNotEmpty() &&
            phone.isNotEmpty() &&
            email.isNotEmpty()
}
