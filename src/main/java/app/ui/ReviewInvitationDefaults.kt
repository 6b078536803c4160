/*
 * Declares a class with no members, properties or constructor parameters.
 */
package app.ui

class ReviewInvitationDefaults
