/*
 * Declares an empty marker class that has no members, state or behaviour.
 */
package app.ui

class EmptyMarker59
