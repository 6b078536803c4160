/*
 * Declares a member-less class whose only feature is the @ClassMarker annotation.
 */
package app.ui

@ClassMarker
class UnusedStub2
