/*
 * Declares an empty class with no members, state or behaviour at all.
 */
package app.ui

class EmptyMarker56
