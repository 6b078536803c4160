/*
 * Declares an otherwise empty class whose only member is an unnamed companion object.
 */
package app.ui

class ReviewInvitationDirectionsStability {
    companion object
}
